/*
 * Builds the list once in afterCreate from the top level of the assets, keeping names that end in
 * ".pdf" in any letter case. The picked name goes to openPdf.
 */
package cz.sysazo.mohas.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.activities.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the PDF documents that ship in the app's assets; a pick opens one in a PDF viewer.
 */
public class DocumentListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        homeUp();
        final List<String> documents = new ArrayList<>();
        try {
            // Only the asset root is listed, so PDFs in subfolders are not shown. If listing
            // fails, the error is logged and the list stays empty.
            for (String name : getAssets().list("")) {
                if (name.toLowerCase().endsWith(".pdf")) {
                    documents.add(name);
                }
            }
        } catch (IOException e) {
            Logger.log(e);
        }

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, documents));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter shows, so it maps straight to the
                // asset name.
                openPdf(documents.get(position));
            }
        });
    }
}
