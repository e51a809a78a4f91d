/*
 * Accepts any non-empty text as the password. The click handler saves it through Settings, starts
 * MainActivity and finishes itself, so Back does not lead back to this form.
 */
package cz.sysazo.mohas.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cz.sysazo.mohas.R;
import cz.sysazo.mohas.Settings;

/**
 * Stores the password the user enters and goes on to the main screen. Being signed in only means
 * that a password is stored.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        final EditText editPassword = findViewById(R.id.editPassword);
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = editPassword.getText().toString();
                // Only an empty field is refused; a text of spaces passes this check.
                if (password.isEmpty()) {
                    Toast.makeText(LoginActivity.this, R.string.error_password_empty, Toast.LENGTH_LONG).show();
                    return;
                }
                new Settings(LoginActivity.this).setPassword(password);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Finishing removes the login screen from the back stack once the main screen is
                // started.
                finish();
            }
        });
    }
}
