/*
 * Holds the table and column names of the SQLite database as string constants, plus integer column
 * positions for the full-text table, so query and cursor code can name them without literal
 * strings. Because these are fields of an interface, each one is implicitly public, static and
 * final, and a class that implements DbConstants can use them without qualification. Each block of
 * column names belongs to the table in its heading comment, though a few blocks also hold the
 * columns of a related table. Several names (key, text, value, latka_id, nazev, verze) repeat
 * across tables, so a statement that spans two such tables must qualify them with the table name.
 */
package cz.sysazo.mohas.db;

/**
 * Interface containing constants for DB structure, field names and values of database columns
 * */
public interface DbConstants {

	/** database table names */
	public static final String TABLE_VERSION = "version"; // verze
	/**
	 * The LATKY_FST_* constants below describe this table, including its docid key and the integer
	 * column positions.
	 */
	public static final String TABLE_LATKY_FST = "latky_fts";
	/**
	 * The columns of this table are the LATKY_INFO_* constants; some of them share their string
	 * with a LATKY_FST_* column or with a table name.
	 */
	public static final String TABLE_LATKY_INFO = "latky_info";
	public static final String TABLE_ADR_RID = "adr_rid";
	/**
	 * Its columns are ADR_RID_SYMBOLY_KEY and ADR_RID_SYMBOLY_SYMBOL, which are declared inside
	 * the ADR RID block rather than in a block of their own.
	 */
	public static final String TABLE_ADR_RID_SYMBOLY = "adr_rid_symboly";
	public static final String TABLE_DSD_SYMBOLY = "dsd_symboly";
	public static final String TABLE_IATA = "iata";
	public static final String TABLE_IMDG = "imdg";
	public static final String TABLE_TEXTY = "texty";
	public static final String TABLE_KLAS_TRIDY_NEBEZPECNOSTI = "klas_tridy_nebezpecnosti";
	public static final String TABLE_OZNAC_TRIDY_NEBEZPECNOSTI = "oznac_tridy_nebezpecnosti";
	public static final String TABLE_P_VETY = "p_vety";
	public static final String TABLE_NOTE = "note";
	public static final String TABLE_TOXICITA_DRUHY = "toxicita_druhy";
	public static final String TABLE_TOXICITA = "toxicita";
	public static final String TABLE_SYNONYMA = "synonyma";
	public static final String TABLE_H_VETY_DOPLN = "h_vety_dopln";
	public static final String TABLE_H_VETY = "h_vety";
	public static final String TABLE_LEGISLATIVA = "legislativa";
	/**
	 * Its columns IMDG_POKYNY_KEY and IMDG_POKYNY_TEXT sit in the IMDG block, not under a separate
	 * heading.
	 */
	public static final String TABLE_IMDG_POKYNY = "imdg_pokyny";
	public static final String TABLE_ERG2012_GUIDE = "erg2012_guide";
	public static final String TABLE_ERIC2013_GUIDE = "eric2013_guide";
	public static final String TABLE_TRINS = "trins";

	/** columns names */
	public static final String ID = "_id";

	// Version table columns
	public static final String VERSION_KEY = "key";
	/**
	 * Together with VERSION_KEY this gives a two-column key/value layout; the same key and value
	 * names recur in h_vety, h_vety_dopln and klas_tridy_nebezpecnosti, so a query joining any of
	 * these needs table-qualified columns.
	 */
	public static final String VERSION_VALUE = "value";

	// LATKY_FST table columns
	public static final String LATKY_FST_ID = "docid"; // docid FTS table
	/**
	 * The seven string names of latky_fts are declared in a different order from the integer
	 * positions below, so the order of these lines says nothing about column position.
	 */
	public static final String LATKY_FST_SUM_VZOREC = "sumarni_vzorec";
	public static final String LATKY_FST_FCNI_VZOREC = "funkcni_vzorec";	
	public static final String LATKY_FST_ES = "es";
	/**
	 * "nazev" is also LATKY_INFO_NAZEV, IATA_NAZEV and SYNONYMA_NAZEV, so a query joining
	 * latky_fts with any of those tables must qualify this column.
	 */
	public static final String LATKY_FST_NAME = "nazev";
	public static final String LATKY_FST_UN = "un";
	public static final String LATKY_FST_CAS = "cas";
	public static final String LATKY_FST_INDEX_CISLO = "indexove_cislo";
	// available FTS columns
		public static final int LATKY_FST_COL_OFFSET = 2;
		/**
		 * Each of the seven searchable columns has two numbers. The COL_INDEX_* values use 0 to 6
		 * once each, so they fit a seven-slot array. The COL_* values use 1 and 3 to 8. No single
		 * shift links the two sets: NAME goes 0 to 1, UN 4 to 3 and SUM_VZOREC 5 to 7, so each
		 * mapping has to be read from its own pair.
		 */
		public static final int LATKY_FST_COL_INDEX_SUM_VZOREC = 5;
		public static final int LATKY_FST_COL_SUM_VZOREC = 7;
		public static final int LATKY_FST_COL_INDEX_FCNI_VZOREC = 6;		
		public static final int LATKY_FST_COL_FCNI_VZOREC = 8;
		public static final int LATKY_FST_COL_INDEX_ES = 2;
		public static final int LATKY_FST_COL_ES = 5;
		/**
		 * In COL_INDEX order the columns are NAME 0, INDEX_CISLO 1, ES 2, CAS 3, UN 4, SUM_VZOREC
		 * 5 and FCNI_VZOREC 6.
		 */
		public static final int LATKY_FST_COL_INDEX_NAME = 0;
		public static final int LATKY_FST_COL_NAME = 1;
		public static final int LATKY_FST_COL_INDEX_UN = 4;
		public static final int LATKY_FST_COL_UN = 3;
		public static final int LATKY_FST_COL_INDEX_CAS = 3;
		public static final int LATKY_FST_COL_CAS = 6;
		public static final int LATKY_FST_COL_INDEX_INDEX_CISLO = 1;
		/**
		 * When a column is added, its COL_INDEX_* and COL_* values must each stay unique within
		 * their set, or two columns resolve to the same slot; the next free COL_INDEX_* is 7.
		 */
		public static final int LATKY_FST_COL_INDEX_CISLO = 4;

	// LATKY_INFO table columns
	public static final String LATKY_INFO_DATA_SOURCE = "data_source";
	public static final String LATKY_INFO_FAV_COUNTER = "fav_counter";
	public static final String LATKY_INFO_NAZEV = "nazev";
	public static final String LATKY_INFO_NAZEV_DIAKRITIKA = "nazev_diakritika";
	public static final String LATKY_INFO_SUMARNI_VZOREC = "sumarni_vzorec";
	public static final String LATKY_INFO_FUNKCNI_VZOREC = "funkcni_vzorec";
	/**
	 * Unlike the lowercase es, cas and un of latky_fts, these names are upper case. SQLite matches
	 * column names without regard to case, so case matters only where code compares names as Java
	 * strings.
	 */
	public static final String LATKY_INFO_ES = "ES";
	public static final String LATKY_INFO_CAS = "CAS";
	public static final String LATKY_INFO_UN = "UN";
	public static final String LATKY_INFO_VZHLED = "vzhled";
	public static final String LATKY_INFO_INDEXOVE_CISLO = "indexove_cislo";
	public static final String LATKY_INFO_ADR_KEMLER = "ADR_KEMLER";
	public static final String LATKY_INFO_TEPLOTA_VZPLANUTI = "teplota_vzplanuti";
	public static final String LATKY_INFO_TEPLOTA_VZNICENI = "teplota_vzniceni";
	public static final String LATKY_INFO_LEL = "lel";
	public static final String LATKY_INFO_DOLNI_MEZ_VYBUSNOSTI = "dolni_mez_vybusnosti";
	public static final String LATKY_INFO_HORNI_MEZ_VYBUSNOSTI = "horni_mez_vybusnosti";
	public static final String LATKY_INFO_KLASIFIKACE = "klasifikace";
	public static final String LATKY_INFO_OZNACENI = "oznaceni";
	public static final String LATKY_INFO_REACH_KATEGORIE = "reach_kategorie";
	/**
	 * This is the same string as TABLE_SYNONYMA. SQLite lets a column and a table share a name,
	 * and the place in the statement decides which one is meant.
	 */
	public static final String LATKY_INFO_SYNONYMA = "synonyma";
	public static final String LATKY_INFO_PRVNI_POMOC_POKYNY = "prvni_pomoc_pokyny";
	public static final String LATKY_INFO_HASENI_POKYNY = "haseni_pokyny";
	public static final String LATKY_INFO_HAZCHEM = "HAZCHEM";
	public static final String LATKY_INFO_HAZCHEM_POZNAMKA = "HAZCHEM_poznamka";
	public static final String LATKY_INFO_EU_LIMIT_8H_PPM = "eu_limit_8h_ppm";
	public static final String LATKY_INFO_EU_LIMIT_KRATKE_PPM = "eu_limit_kratke_ppm";
	public static final String LATKY_INFO_EU_LIMIT_8H_MG_M3 = "eu_limit_8h_mg_m3";
	public static final String LATKY_INFO_EU_LIMIT_KRATKE_MG_M3 = "eu_limit_kratke_mg_m3";
	public static final String LATKY_INFO_ERPG_1 = "erpg_1";
	public static final String LATKY_INFO_ERPG_2 = "erpg_2";
	public static final String LATKY_INFO_ERPG_3 = "erpg_3";
	public static final String LATKY_INFO_HPK_10 = "hpk_10";
	public static final String LATKY_INFO_HPK_60 = "hpk_60";
	public static final String LATKY_INFO_HAU_20 = "hau_20";
	public static final String LATKY_INFO_HAU_120 = "hau_120";
	public static final String LATKY_INFO_IDLH = "IDLH";
	public static final String LATKY_INFO_PEL = "PEL";
	public static final String LATKY_INFO_NFPA = "NFPA";
	public static final String LATKY_INFO_NPK_P = "NPK_P";
	public static final String LATKY_INFO_KRITICKA_TEPLOTA = "kriticka_teplota";
	public static final String LATKY_INFO_SIGNALNI_SLOVO = "signalni_slovo";
	public static final String LATKY_INFO_KLAS_H_VETY = "klas_h_vety";
	public static final String LATKY_INFO_OZNAC_H_VETY = "oznac_h_vety";
	public static final String LATKY_INFO_OZNAC_H_VETY_DOPLN = "oznac_h_vety_dopln";
	/**
	 * These two column names equal TABLE_KLAS_TRIDY_NEBEZPECNOSTI and
	 * TABLE_OZNAC_TRIDY_NEBEZPECNOSTI, so a rename of either table constant does not carry over to
	 * these columns.
	 */
	public static final String LATKY_INFO_KLAS_TRIDY_NEBEZPECNOSTI = "klas_tridy_nebezpecnosti";
	public static final String LATKY_INFO_OZNAC_TRIDY_NEBEZPECNOSTI = "oznac_tridy_nebezpecnosti";
	public static final String LATKY_INFO_KONCENTRACNI_LIMITY = "koncentracni_limity";
	public static final String LATKY_INFO_POZN_PRIPR = "pozn_pripr";
	public static final String LATKY_INFO_KLICOVE_INFO = "klicove_informace";
	public static final String LATKY_INFO_MEZINARODNI_IDENTIFIKACE = "mezinarodni_identifikace";
	public static final String LATKY_INFO_EXP_LIMITY_POZN = "exp_limity_pozn";
	public static final String LATKY_INFO_SPEC_LIMITY = "spec_limity";
	public static final String LATKY_INFO_POZN1 = "pozn1";
	public static final String LATKY_INFO_TOXICITA_POKYNY = "toxicita_pokyny";
	public static final String LATKY_INFO_PH = "ph";
	public static final String LATKY_INFO_BOD_TANI = "bod_tani";
	public static final String LATKY_INFO_BOD_VARU = "bod_varu";
	public static final String LATKY_INFO_HUSTOTA = "hustota";
	public static final String LATKY_INFO_INDEX_LOMU = "index_lomu";
	public static final String LATKY_INFO_ROZPUSTNOST = "rozpustnost";
	public static final String LATKY_INFO_ROZDELOVACI_KOEFICIENT = "rozdelovaci_koeficient";
	public static final String LATKY_INFO_TENZE_PAR = "tenze_par";
	public static final String LATKY_INFO_HENRYHO_KONSTANTA = "henryho_konstanta";
	public static final String LATKY_INFO_RELATIVNI_HUSTOTA_PAR = "relativni_hustota_par";
	public static final String LATKY_INFO_FAKTOR_PREPOCTU_MGM3_PPM = "faktor_prepoctu_mgm3_ppm";
	public static final String LATKY_INFO_MOLARNI_HMOTNOST = "molarni_hmotnost";
	public static final String LATKY_INFO_LIMITNI_MNOZSTVI_1 = "limitni_mnozstvi_1";
	public static final String LATKY_INFO_LIMITNI_MNOZSTVI_2 = "limitni_mnozstvi_2";
	/**
	 * Equal to TABLE_TRINS, and the three TRINS_STUPEN_* columns at the end of this block are
	 * separate names beside it.
	 */
	public static final String LATKY_INFO_TRINS = "trins";
	/**
	 * Fifteen AEGL columns follow the pattern aeglN_T, with N from 1 to 3 and T one of 10, 30, 60,
	 * 240 or 480. Code that builds these names from the pattern must use exactly these suffixes,
	 * or the column lookup fails.
	 */
	public static final String LATKY_INFO_AEGL1_10 = "aegl1_10";
	public static final String LATKY_INFO_AEGL1_30 = "aegl1_30";
	public static final String LATKY_INFO_AEGL1_60 = "aegl1_60";
	public static final String LATKY_INFO_AEGL1_240 = "aegl1_240";
	public static final String LATKY_INFO_AEGL1_480 = "aegl1_480";
	public static final String LATKY_INFO_AEGL2_10 = "aegl2_10";
	public static final String LATKY_INFO_AEGL2_30 = "aegl2_30";
	public static final String LATKY_INFO_AEGL2_60 = "aegl2_60";
	public static final String LATKY_INFO_AEGL2_240 = "aegl2_240";
	public static final String LATKY_INFO_AEGL2_480 = "aegl2_480";
	public static final String LATKY_INFO_AEGL3_10 = "aegl3_10";
	public static final String LATKY_INFO_AEGL3_30 = "aegl3_30";
	public static final String LATKY_INFO_AEGL3_60 = "aegl3_60";
	public static final String LATKY_INFO_AEGL3_240 = "aegl3_240";
	public static final String LATKY_INFO_AEGL3_480 = "aegl3_480";
	/**
	 * A single column that sits beside all fifteen AEGL value columns above; there is no separate
	 * counterpart for each value.
	 */
	public static final String LATKY_INFO_AEGL_JEDNOTKA = "aegl_jednotka";
	/**
	 * Both guide columns share their strings with TABLE_ERIC2013_GUIDE and TABLE_ERG2012_GUIDE.
	 */
	public static final String LATKY_INFO_ERIC2013_GUIDE = "eric2013_guide";
	public static final String LATKY_INFO_ERG2012_GUIDE = "erg2012_guide";
	/**
	 * These four P_VETY_* columns are in latky_info. They are separate from the P_VETY_* columns
	 * of the p_vety table declared further down.
	 */
	public static final String LATKY_INFO_P_VETY_PREVENCE = "p_vety_prevence";
	public static final String LATKY_INFO_P_VETY_REAKCE = "p_vety_reakce";
	public static final String LATKY_INFO_P_VETY_SKLADOVANI = "p_vety_skladovani";
	public static final String LATKY_INFO_P_VETY_ODSTRANOVANI = "p_vety_odstranovani";
	public static final String LATKY_INFO_TRIDA_HORLAVINY = "trida_horlaviny";
	public static final String LATKY_INFO_PRAVNI_PREDPISY = "pravni_predpisy";
	public static final String LATKY_INFO_TRINS_STUPEN_1 = "trins_stupen_1";
	public static final String LATKY_INFO_TRINS_STUPEN_2 = "trins_stupen_2";
	public static final String LATKY_INFO_TRINS_STUPEN_3 = "trins_stupen_3";

	// Symbols table columns
	public static final String DSD_SYMBOLY_KEY = "key";
	/**
	 * The key and symbol pair also appears in oznac_tridy_nebezpecnosti and adr_rid_symboly.
	 */
	public static final String DSD_SYMBOLY_SYMBOL = "symbol";

	// IATA table columns
	public static final String IATA_LATKA_ID = "latka_id";
	/**
	 * "verze" is also IMDG_VERZE and ADR_RID_VERZE, and "latka_id" repeats across the transport,
	 * note, synonym and toxicity tables.
	 */
	public static final String IATA_VERZE = "verze";
	public static final String IATA_NAZEV = "nazev";
	public static final String IATA_TRIDA_IATA = "trida_iata";
	public static final String IATA_OBALOVA_SKUPINA = "obalova_skupina";
	public static final String IATA_STITKY = "stitky";
	public static final String IATA_ZVLASTNI_USTANOVENI = "zvlastni_ustanoveni";
	public static final String IATA_NAKL_POKYNY = "nakl_pokyny";
	public static final String IATA_NAKL_MNOZSTVI = "nakl_mnozstvi";
	public static final String IATA_NOUZOVA_OPATRENI = "nouzova_opatreni";
	/**
	 * The OS_NAKL_* columns run parallel to NAKL_POKYNY and NAKL_MNOZSTVI above, with three extra
	 * mnozstvi variants.
	 */
	public static final String IATA_OS_NAKL_POKYNY = "os_nakl_pokyny";
	public static final String IATA_OS_NAKL_MNOZSTVI = "os_nakl_mnozstvi";
	public static final String IATA_OS_NAKL_VYNATE_MNOZSTVI = "os_nakl_vynate_mnozstvi";
	public static final String IATA_OS_NAKL_OMEZ_MNOZSTVI = "os_nakl_omez_mnozstvi";
	public static final String IATA_OS_NAKL_OMEZ_MNOZSTVI_POKYNY = "os_nakl_omez_mnozstvi_pokyny";

	// IMDG table columns
	public static final String IMDG_LATKA_ID = "latka_id";
	public static final String IMDG_VERZE = "verze";
	public static final String IMDG_TRIDA_IMDG = "trida_imdg";
	public static final String IMDG_VEDLEJSI_NEBEZPECI = "vedlejsi_nebezpeci";
	public static final String IMDG_OBALOVA_SKUPINA = "obalova_skupina";
	public static final String IMDG_OMEZENE_MNOZSTVI = "omezene_mnozstvi";
	public static final String IMDG_ZVLASTNI_USTANOVENI = "zvlastni_ustanoveni";
	public static final String IMDG_POKYNY_BALENI = "pokyny_baleni";
	public static final String IMDG_POKYNY_POZAR = "pokyny_pozar";
	public static final String IMDG_POKYNY_UNIK = "pokyny_unik";
	/**
	 * These two columns belong to TABLE_IMDG_POKYNY, not to TABLE_IMDG, even though they are
	 * declared in this block.
	 */
	public static final String IMDG_POKYNY_KEY = "key";
	public static final String IMDG_POKYNY_TEXT = "text";

	// Text table columns
	public static final String TEXTY_KEY = "key";
	/**
	 * The texty table uses the same key/text layout as ERIC2013, TRINS and toxicita_druhy.
	 */
	public static final String TEXTY_TEXT = "text";

	// Notes table columns
	public static final String NOTE_LATKA_ID = "latka_id";
	/**
	 * "note" is also the table name TABLE_NOTE.
	 */
	public static final String NOTE_NOTE = "note";

	// Synonyma table columns
	public static final String SYNONYMA_LATKA_ID = "latka_id";
	/**
	 * Of the three synonyma columns, only this one is specific to that table; latka_id and nazev
	 * repeat elsewhere.
	 */
	public static final String SYNONYMA_JAZYK = "jazyk";
	public static final String SYNONYMA_NAZEV = "nazev";

	// P Věty table columns
	public static final String P_VETY_KOD = "kod";
	/**
	 * These are the columns of TABLE_P_VETY, where P_VETY_KOD is the lookup column. They are
	 * separate from the LATKY_INFO_P_VETY_* columns.
	 */
	public static final String P_VETY_POKYNY_VSEOBECNE = "pokyny_vseobecne";
	public static final String P_VETY_KATEGORIE_NEBEZPECNOSTI = "kategorie_nebezpecnosti";
	public static final String P_VETY_TRIDA_NEBEZPECNOSTI = "trida_nebezpecnosti";
	public static final String P_VETY_PODMINKY_POUZITI = "podminky_pouziti";

	// Toxicita table columns
	public static final String TOXICITA_LATKA_ID = "latka_id";
	public static final String TOXICITA_TYP_TOXICITY = "typ_toxicity";
	public static final String TOXICITA_TYP_TESTU = "typ_testu";
	/**
	 * These two belong to TABLE_TOXICITA_DRUHY; the others in this block belong to TABLE_TOXICITA.
	 */
	public static final String TOXICITA_DRUHY_KEY = "key";
	public static final String TOXICITA_DRUHY_TEXT = "text";
	public static final String TOXICITA_ZPUSOB_PODANI = "zpusob_podani";
	public static final String TOXICITA_ORGANISMUS = "organismus";
	public static final String TOXICITA_DAVKA = "davka";
	public static final String TOXICITA_ZDROJ = "zdroj";
	public static final String TOXICITA_POZNAMKY = "poznamky";

	// Klasifikace table columns
	public static final String OZNAC_TRIDY_NEBEZPECNOSTI_KEY = "key";
	public static final String OZNAC_TRIDY_NEBEZPECNOSTI_SYMBOL = "symbol";
	/**
	 * This block mixes three tables: oznac_tridy_nebezpecnosti (key, symbol), legislativa (key,
	 * text) and klas_tridy_nebezpecnosti (key, value).
	 */
	public static final String LEGISLATIVA_KEY = "key";
	public static final String LEGISLATIVA_TEXT = "text";
	public static final String KLAS_TRIDY_NEBEZPECNOSTI_KEY = "key";
	public static final String KLAS_TRIDY_NEBEZPECNOSTI_VALUE = "value";

	// H Věty table columns
	public static final String H_VETY_KEY = "key";
	public static final String H_VETY_VALUE = "value";

	// H Věty Doplněk table columns
	public static final String H_VETY_DOPLN_KEY = "key";
	/**
	 * h_vety_dopln has the same key/value layout as h_vety.
	 */
	public static final String H_VETY_DOPLN_VALUE = "value";
	
	// ADR RID table columns
	public static final String ADR_RID_LATKA_ID = "latka_id";
	public static final String ADR_RID_VERZE = "verze";
	public static final String ADR_RID_TRIDA = "trida";
	public static final String ADR_RID_KLASIFIKACNI_KOD = "klasifikacni_kod";
	public static final String ADR_RID_OBALOVA_SKUPINA = "obalova_skupina";
	public static final String ADR_RID_NAZEV_CZ = "nazev_CZ";
	public static final String ADR_RID_VYSTRAZNE_SYMBOLY = "vystrazne_symboly";
	public static final String ADR_RID_ZVLASTNI_USTANOVENI = "zvlastni_ustanoveni";
	public static final String ADR_RID_POKYNY_BALENI = "pokyny_baleni";
	public static final String ADR_RID_USTANOVENI_SPOL_BALENI = "ustanoveni_spol_baleni";
	public static final String ADR_RID_ZVLASTNI_USTANOVENI_BALENI = "zvlastni_ustanoveni_baleni";
	public static final String ADR_RID_VYNATE_MNOZSTVI = "vynate_mnozstvi";
	public static final String ADR_RID_OMEZENE_MNOZSTVI = "omezene_mnozstvi";
	public static final String ADR_RID_PREPRAVNI_KATEGORIE = "prepravni_kategorie";
	public static final String ADR_RID_OMEZENI_TUNELY = "omezeni_tunely";
	public static final String ADR_RID_ID_NEBEZPECNOSTI = "id_nebezpecnosti";
	public static final String ADR_RID_BEZPECNOSTNI_ZNACKA = "bezpecnostni_znacka";
	/**
	 * These two belong to TABLE_ADR_RID_SYMBOLY; the rest of this block belongs to TABLE_ADR_RID.
	 */
	public static final String ADR_RID_SYMBOLY_KEY = "key";
	public static final String ADR_RID_SYMBOLY_SYMBOL = "symbol";

	// ERG2012 guide table columns
	public static final String ERG2012_GUIDE_KEY = "key";
	public static final String ERG2012_GUIDE_TEXT = "text";
	/**
	 * Besides key and text, the ERG2012 guide has these five further columns, while the ERIC2013
	 * and TRINS tables have only key and text.
	 */
	public static final String ERG2012_GUIDE_POZAR = "pozar";
	public static final String ERG2012_GUIDE_OHROZENI = "ohrozeni";
	public static final String ERG2012_GUIDE_OCHRANA = "ochrana";
	public static final String ERG2012_GUIDE_PRVNI_POMOC = "prvni_pomoc";
	public static final String ERG2012_GUIDE_ZNECISTENI = "znecisteni";

	// ERIC2013 guide table columns
	public static final String ERIC2013_GUIDE_KEY = "key";
	public static final String ERIC2013_GUIDE_TEXT = "text";

	// TRINS table columns
	public static final String TRINS_KEY = "key";
	/**
	 * Same key/text pair as the ERIC2013 guide table.
	 */
	public static final String TRINS_TEXT = "text";
}
