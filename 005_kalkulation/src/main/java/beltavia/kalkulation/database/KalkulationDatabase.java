/*
 * Registers the kalkulation schema's table handlers with the SqlDatabase base class under string
 * keys. The keys are grouped into helper methods that initTables calls in a fixed order and then
 * sorts. The constructors that take a database name run this registration at once; the no-argument
 * and parent-only constructors leave it for a later initTables call. Tables are created
 * separately: createTables creates the "ImportedClass" table, and main creates tables through
 * search(name).createTable(). The remaining methods time fixed SELECT and UPDATE statements
 * against leistung on the default connection, and print commits and then closes the connections
 * and every held element.
 */
package beltavia.kalkulation.database;

import java.sql.Statement;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlDatabaseConnection;
import beltavia.system.database.SqlImportItem;
import beltavia.system.database.SqlImportedClass;
import beltavia.system.database.SqlListe;
import beltavia.system.database.SqlListenElement;
import beltavia.system.database.SqlNotiz;
import beltavia.system.database.SqlSortierfolge;
import beltavia.system.database.SqlSortierfolgenElement;

/**
 * Every handler object built in this class receives this database in its constructor, and each is
 * stored under the string key passed alongside it.
 */
public class KalkulationDatabase extends SqlDatabase {
    /**
     * Registers nothing, so none of the keys added in initTables exist until a caller runs
     * initTables on this object.
     */
    public KalkulationDatabase() {
    }

    /**
     * initTables runs only after super(dbName) has finished, so every handler is given a fully
     * constructed base object.
     */
    public KalkulationDatabase(String dbName) {

        super(dbName);

        initTables();

    }


    /**
     * Like the no-argument constructor, this adds no keys; call initTables afterwards when the
     * full schema is needed.
     */
    public KalkulationDatabase(MsObject parent) {
        super(parent);

    }

    /**
     * Same as the name-only constructor plus a parent object; the whole registry is filled during
     * construction.
     */
    public KalkulationDatabase(MsObject parent, String dbName) {

        super(parent, dbName);

        initTables();
    }


    /**
     * Creates exactly one table, the handler found under "ImportedClass", using the statement of
     * the default connection. initTables must already have registered that key, which the
     * name-taking constructors guarantee.
     */
    public void createTables() {


        createTable(getDefaultConnection().getStmt(), search("ImportedClass"));

    }

    /**
     * Does nothing with the given statement; no table is created through this overload.
     */
    public void createTables(Statement stmt) {
    }

    /**
     * Also leaves the statement untouched and creates no table.
     */
    public void createTablesSingle(Statement stmt) {
    }

    /**
     * Generic note, list and sort-order keys and the two import keys come first. The domain groups
     * follow in the order of the calls below, not the order in which the methods are declared, and
     * then come dummy keys, the Vorstufen handlers and the final sort.
     */
    public void initTables() {
        addTable("Notiz", new SqlNotiz(this));
        addTable("Liste", new SqlListe(this));
        addTable("ListenElement", new SqlListenElement(this));
        addTable("Sortierfolge", new SqlSortierfolge(this));
        addTable("SortierfolgenElement", new SqlSortierfolgenElement(this));


        // "ImportedClass" registered here is the key that createTables later looks up.
        addTable("ImportItem", new SqlImportItem(this));
        addTable("ImportedClass", new SqlImportedClass(this));


        // Several keys are registered by more than one group, such as "MaterialStatus",
        // "FarbwechselFaktor" and "WaschFaktor" in both initTablesApls and initTablesMaterialien.
        // Reordering these calls therefore changes which registration of such a key happens last.
        initTablesGlobal();

        initTablesApls();
        // initTablesKomponenten runs before initTablesBereiche, so its persistent dummy
        // "Druckverfahren" is added before the SqlDruckverfahren handler that initTablesBereiche
        // registers under the same key.
        initTablesKomponenten();
        initTablesBereiche();
        initTablesMaterialien();
        initTablesParameter();
        initTablesMaterialMasseneingaben();

        // Dummy keys are added by name only, with no handler object built here; none of these
        // three names has an addTable call anywhere in this class.
        addDummyTable("Maschinenbogen");
        addDummyTable("Druckgang");
        addDummyTable("DirektpreisImport");

        // These two handlers are registered directly rather than in a group, and their keys appear
        // nowhere else in this class.
        addTable("VorstufenKalkulation", new SqlVorstufenKalkulation(this));
        addTable("VorstufenKomponente", new SqlVorstufenKomponente(this));


        // Another key that exists only as a dummy, with no matching addTable call.
        addDummyTable("Standardauftrag");


        // sort() runs after every addTable and addDummyTable call above, so each key that
        // initTables registers is included. A registration placed after this line would not be
        // covered by it.
        sort();
    }

    /**
     * Registers the Apl, machine, print-time, fold and price handlers. "DigitalBogenDruckzeit" and
     * "DigitalEndlosDruckzeit" from this group are the two keys main creates tables for.
     */
    public void initTablesApls() {
        addTable("AlleApls", new SqlAlleApls(this));
        addTable("AplStatus", new SqlAplStatus(this));
        addTable("BogenMaschine", new SqlBogenMaschine(this));
        addTable("BogenDigitalMaschine", new SqlBogenDigitalMaschine(this));
        addTable("BuBiApl", new SqlBuBiApl(this));
        addTable("DigitaleVorstufeApl", new SqlDigitaleVorstufeApl(this));
        addTable("Druckwerk", new SqlDruckwerk(this));
        addTable("Druckzeit", new SqlDruckzeit(this));
        addTable("DigitalBogenDruckzeit", new SqlDigitalBogenDruckzeit(this));
        addTable("DigitalEndlosDruckzeit", new SqlDigitalEndlosDruckzeit(this));
        addTable("EndlosMaschine", new SqlEndlosMaschine(this));
        addTable("EndlosDigitalMaschine", new SqlEndlosDigitalMaschine(this));
        addTable("Falzmaschine", new SqlFalzmaschine(this));
        addTable("Falzwerk", new SqlFalzwerk(this));
        addTable("FalzwerkTyp", new SqlFalzwerkTyp(this));
        addTable("Falzzeit", new SqlFalzzeit(this));
        addTable("FarbwechselFaktor", new SqlFarbwechselFaktor(this));
        // The key "Klickpreis" and the class SqlKlickPreis differ in case; lookups such as search
        // use the string key, not the class name.
        addTable("Klickpreis", new SqlKlickPreis(this));
        addTable("KonventionelleVorstufeApl", new SqlKonventionelleVorstufeApl(this));
        addTable("Leistung", new SqlLeistung(this));
        addTable("LeistungDescription", new SqlLeistungDescription(this));
        addTable("Maschinenkategorie", new SqlMaschinenkategorie(this));
        addTable("Maschinenklasse", new SqlMaschinenklasse(this));
        addTable("MaterialStatus", new SqlMaterialStatus(this));
        addTable("MontageApl", new SqlMontageApl(this));
        addTable("Schneidemaschine", new SqlSchneidemaschine(this));
        addTable("Schwierigkeitsstufen", new SqlSchwierigkeitsstufen(this));
        addTable("VersandApl", new SqlVersandApl(this));
        addTable("WaschFaktor", new SqlWaschFaktor(this));
        addTable("WeiterverarbeitungsApl", new SqlWeiterverarbeitungsApl(this));
    }

    /**
     * Registers the product-input, sheet-group, cost, print, fold and shipping handlers.
     * "FormulareEndlos" is also registered in initTablesKomponenten, "BestandteileTyp" in
     * initTablesMaterialien and "Orientierung" in initTablesParameter.
     */
    public void initTablesBereiche() {
        addTable("Produktgruppe", new SqlProduktgruppe(this));


        addTable("ProduktgruppeUsed", new SqlProduktgruppeUsed(this));

        addDummyTable("ProduktEingabeSeitenorientiert");

        addDummyTable("AvgMaterialkostenItem");
        addDummyTable("AvgFremdkostenKostenItem");

        addDummyTable("AvgKostenItem");
        // The only persistent dummy in this group; its key differs from "FremdkostenBezugsObjekt",
        // which gets a real handler further down.
        addDummyTablePersistent("FremdkostenBezugsObjektMitZuordnung");

        // The plural ...Gruppen keys are registered here; the singular ...Gruppe keys get their
        // own handlers further down in this method.
        addTable("MaschinenBogenGruppen", new SqlMaschinenBogenGruppen(this));
        addTable("RohBogenGruppen", new SqlRohBogenGruppen(this));
        addTable("NutzenBogenGruppen", new SqlNutzenBogenGruppen(this));
        addTable("FalzBogenGruppen", new SqlFalzBogenGruppen(this));

        addTable("Aggregat", new SqlAggregat(this));
        addTable("Anschnitt", new SqlAnschnitt(this));
        addTable("MaschinenBogenGruppe", new SqlMaschinenBogenGruppe(this));

        addTable("ArchivierenTyp", new SqlArchivierenTyp(this));
        addTable("ArchivierenTypUsed", new SqlArchivierenTypUsed(this));
        addTable("AusgabeAufTyp", new SqlAusgabeAufTyp(this));
        addTable("AvgOption", new SqlAvgOption(this));
        addTable("BereicheParameter", new SqlBereicheParameter(this));

        addTable("ProduktEingabe", new SqlProduktEingabe(this));
        addTable("WeiterverarbeitungProdukt", new SqlWeiterverarbeitungProdukt(this));
        addTable("BestandteileTyp", new SqlBestandteileTyp(this));
        addTable("FalzBogenGruppe", new SqlFalzBogenGruppe(this));
        addTable("BlattTyp", new SqlBlattTyp(this));
        addTable("BuBi", new SqlBuBi(this));
        addTable("BuBiAvg", new SqlBuBiAvg(this));
        addTable("BuchbinderischeWeiterverarbeitungTyp", new SqlBuchbinderischeWeiterverarbeitungTyp(this));
        addTable("Direktpreis", new SqlDirektpreis(this));
        addTable("Druckarbeit", new SqlDruckarbeit(this));
        addTable("Druckarbeiten", new SqlDruckarbeiten(this));
        addTable("Druckform", new SqlDruckform(this));
        addTable("Druckverfahren", new SqlDruckverfahren(this));
        addTable("DruckverfahrenTyp", new SqlDruckverfahrenTyp(this));
        addTable("EinrichteArbeit", new SqlEinrichteArbeit(this));
        addTable("Falzbogen", new SqlFalzbogen(this));
        addTable("FarbEingabe", new SqlFarbEingabe(this));
        addTable("FarbEingaben", new SqlFarbEingaben(this));
        addTable("FarbVector", new SqlFarbVector(this));
        addTable("Formerstellung", new SqlFormerstellung(this));
        addTable("FormulareEndlos", new SqlFormulareEndlos(this));
        addTable("FremdkostenBezugsObjekt", new SqlFremdkostenBezugsObjekt(this));
        addTable("FremdkostenItem", new SqlFremdkostenItem(this));
        addTable("FremdkostenMengeUndPreis", new SqlFremdkostenMengeUndPreis(this));
        addTable("FremdkostenAufschlag", new SqlFremdkostenAufschlag(this));
        addTable("LaufrichtungTyp", new SqlLaufrichtungTyp(this));
        addTable("MBogenInstance", new SqlMBogenInstance(this));
        // The key "ModellPlattenMontage" is backed by SqlModellPlattenMontageNeu, so the stored
        // key and the class name differ.
        addTable("ModellPlattenMontage", new SqlModellPlattenMontageNeu(this));
        addTable("MotivTyp", new SqlMotivTyp(this));
        addTable("NutzenBogenGruppe", new SqlNutzenBogenGruppe(this));
        addTable("Orientierung", new SqlOrientierung(this));
        addTable("PapierPreisTyp", new SqlPapierPreisTyp(this));

        addTable("ProduktEingaben", new SqlProduktEingaben(this));
        addTable("Produktteil", new SqlProduktteil(this));
        addTable("RohBogenGruppe", new SqlRohBogenGruppe(this));
        addTable("RohBogenInstance", new SqlRohBogenInstance(this));
        addTable("SeitenTyp", new SqlSeitenTyp(this));
        addTable("Versand", new SqlVersand(this));
        addTable("Versandart", new SqlVersandart(this));
        addTable("VersandAvg", new SqlVersandAvg(this));
        addTable("VersandKategorie", new SqlVersandKategorie(this));
        addTable("Vorprodukt", new SqlVorprodukt(this));
        addTable("Vorstufe", new SqlVorstufe(this));
        addTable("VorstufenAvg", new SqlVorstufenAvg(this));
        addTable("VorstufenGruppe", new SqlVorstufenGruppe(this));
        addTable("Weiterverarbeitung", new SqlWeiterverarbeitung(this));
        addTable("WeiterverarbeitungAvg", new SqlWeiterverarbeitungAvg(this));
        addTable("WeiterverarbeitungsTyp", new SqlWeiterverarbeitungsTyp(this));

    }

    /**
     * The first domain group that initTables calls. "Währung" contains a non-ASCII letter, so the
     * source must be compiled with the encoding it is saved in for the key to match lookups.
     */
    public void initTablesGlobal() {
        addTable("Bestelltyp", new SqlBestelltyp(this));
        addTable("Währung", new SqlWue4hrung(this));
        addTable("MengenEinheit", new SqlMengenEinheit(this));
        addTable("PreisEinheit", new SqlPreisEinheit(this));
        addTable("Lieferfrist", new SqlLieferfrist(this));
        addTable("Global", new SqlGlobal(this));
    }

    /**
     * Registers the calculation and component handlers, starting with a persistent dummy for
     * "Druckverfahren". That dummy is added before initTablesBereiche registers a handler under
     * the same key.
     */
    public void initTablesKomponenten() {

        addDummyTablePersistent("Druckverfahren");
        addTable("Kalkulation", new SqlKalkulation(this));
        addTable("Komponente", new SqlKomponente(this));
        addTable("Vorkalkulation", new SqlVorkalkulation(this));
        addTable("Variante", new SqlVariante(this));
        addTable("ArtikelKalkulationsKomponente", new SqlArtikelKalkulationsKomponente(this));
        addTable("Broschur", new SqlBroschur(this));
        addTable("UmschlagBroschur", new SqlUmschlagBroschur(this));


        addTable("BroschurHauptteil", new SqlBroschurHauptteil(this));
        addTable("Buch", new SqlBuch(this));
        addTable("Buchblock", new SqlBuchblock(this));
        addTable("EinzelblattKalkulation", new SqlEinzelblattKalkulation(this));
        addTable("EinzelblattKomponente", new SqlEinzelblattKomponente(this));

        addTable("FaltblattKalkulation", new SqlFaltblattKalkulation(this));
        addTable("FaltblattKomponente", new SqlFaltblattKomponente(this));
        // "FormulareEndlos" is registered here a second time, after initTablesBereiche has already
        // added it, with a new SqlFormulareEndlos instance.
        addTable("FormulareEndlos", new SqlFormulareEndlos(this));
        addTable("FormulareEndlosKomponente", new SqlFormulareEndlosKomponente(this));

        addTable("Heft", new SqlHeft(this));
        addTable("HeftHauptteil", new SqlHeftHauptteil(this));
        addTable("Loseblattwerk", new SqlLoseblattwerk(this));
        addTable("LoseblattwerkKomponente", new SqlLoseblattwerkKomponente(this));

        addTable("Mappe", new SqlMappe(this));
        addTable("Registerblätter", new SqlRegisterblue4tter(this));
        addTable("SätzeUndBlocks", new SqlSue4tzeUndBlocks(this));
        addTable("SätzeUndBlocksKomponente", new SqlSue4tzeUndBlocksKomponente(this));

        addTable("SchutzUmschlag", new SqlSchutzUmschlag(this));
        // The second "Broschur" registration in this method; it builds a fresh SqlBroschur instead
        // of reusing the one from the earlier call.
        addTable("Broschur", new SqlBroschur(this));
        addTable("UmschlagBuch", new SqlUmschlagBuch(this));
        addTable("UmschlagHeft", new SqlUmschlagHeft(this));
        addTable("Vorsatzblätter", new SqlVorsatzblue4tter(this));
        addTable("SonstigesKalkulation", new SqlSonstigesKalkulation(this));
        addTable("SonstigesKomponente", new SqlSonstigesKomponente(this));
    }

    /**
     * Registers the material, paper, ink and format handlers. This group runs after initTablesApls
     * and initTablesBereiche, so its calls for "FarbwechselFaktor", "WaschFaktor",
     * "MaterialStatus" and "BestandteileTyp" come later than theirs.
     */
    public void initTablesMaterialien() {
        addTable("FilmFormat", new SqlFilmFormat(this));
        addTable("PapierHitlistenItem", new SqlPapierHitlistenItem(this));
        addTable("PapierHitliste", new SqlPapierHitliste(this));
        addTable("RollenPapierKategorie", new SqlRollenPapierKategorie(this));
        addTable("BogenPapierKategorie", new SqlBogenPapierKategorie(this));
        addTable("MaterialKategorie", new SqlMaterialKategorie(this));
        addTable("MaterialSession", new SqlMaterialSession(this));
        addTable("Prioritaet", new SqlPrioritaet(this));
        addTable("Farbmischung", new SqlFarbmischung(this));
        addTable("BestandteileTyp", new SqlBestandteileTyp(this));
        addTable("AlleMaterialien", new SqlAlleMaterialien(this));
        addTable("Ausgabepapier", new SqlAusgabepapier(this));
        addTable("BasisFarbe", new SqlBasisFarbe(this));
        addTable("BogenPapier", new SqlBogenPapier(this));
        addTable("BogenPapierFarbe", new SqlBogenPapierFarbe(this));
        addTable("Druckplatte", new SqlDruckplatte(this));
        addTable("Farbe", new SqlFarbe(this));
        addTable("FarbenMakro", new SqlFarbenMakro(this));
        addTable("FarbeUndProzent", new SqlFarbeUndProzent(this));
        addTable("FarbFächer", new SqlFarbFue4cher(this));
        addTable("FarbwechselFaktor", new SqlFarbwechselFaktor(this));
        addTable("FaserrichtungTyp", new SqlFaserrichtungTyp(this));
        addTable("Film", new SqlFilm(this));
        addTable("GestrichenTyp", new SqlGestrichenTyp(this));
        addTable("Gummituch", new SqlGummituch(this));
        addTable("Kaschierfolie", new SqlKaschierfolie(this));
        addTable("Kleinmaterial", new SqlKleinmaterial(this));
        addTable("KleinmaterialTyp", new SqlKleinmaterialTyp(this));
        addTable("Kuvertiermaterial", new SqlKuvertiermaterial(this));
        addTable("Lack", new SqlLack(this));
        addTable("LackFächer", new SqlLackFue4cher(this));
        addTable("Laufrichtung", new SqlLaufrichtung(this));
        addTable("Linie", new SqlLinie(this));
        addTable("MaterialBreite", new SqlMaterialBreite(this));
        addTable("MaterialDurchmesser", new SqlMaterialDurchmesser(this));
        addTable("MaterialFormat", new SqlMaterialFormat(this));
        addTable("MaterialStatus", new SqlMaterialStatus(this));
        addTable("Montagefolie", new SqlMontagefolie(this));
        addTable("Multiflexband", new SqlMultiflexband(this));
        // The key is joined from two literals and equals "OberflächenwirkungTyp".
        addTable("Oberflächenwirkung" + "Typ", new SqlOberflue4chenwirkungTyp(this));
        addTable("Packfolie", new SqlPackfolie(this));
        addTable("PackfolienFormat", new SqlPackfolienFormat(this));
        addTable("Packformat", new SqlPackformat(this));
        addTable("Packmaterial", new SqlPackmaterial(this));
        addTable("PapierFormat", new SqlPapierFormat(this));
        addTable("PapierGrammatur", new SqlPapierGrammatur(this));
        addTable("PapierKategorie", new SqlPapierKategorie(this));
        addTable("PapierKategorieTyp", new SqlPapierKategorieTyp(this));
        addTable("PapierSorte", new SqlPapierSorte(this));
        addTable("PlattenTyp", new SqlPlattenTyp(this));
        addTable("ProofMaterial", new SqlProofMaterial(this));
        addTable("ProofTyp", new SqlProofTyp(this));
        addTable("RollenPapier", new SqlRollenPapier(this));
        addTable("RollenPapierFarbe", new SqlRollenPapierFarbe(this));
        addTable("SatinierTyp", new SqlSatinierTyp(this));
        addTable("Spirale", new SqlSpirale(this));
        addTable("Trägerband", new SqlTrue4gerband(this));
        addTable("WaschFaktor", new SqlWaschFaktor(this));
    }

    /**
     * Registers one Masseneingabe handler per material kind, plus "MaterialMasseneingabenUsed" and
     * "VorbelegungMasseneingabe". This is the last group initTables calls before the dummy and
     * Vorstufen keys.
     */
    public void initTablesMaterialMasseneingaben() {
        addTable("FilmeMasseneingabe", new SqlFilmeMasseneingabe(this));
        addTable("MaterialMasseneingabenUsed", new SqlMaterialMasseneingabenUsed(this));
        addTable("TraegerbandMasseneingabe", new SqlTraegerbandMasseneingabe(this));
        addTable("KaschierfolieMasseneingabe", new SqlKaschierfolieMasseneingabe(this));
        addTable("GummituchMasseneingabe", new SqlGummituchMasseneingabe(this));
        addTable("DruckplattenMasseneingabe", new SqlDruckplattenMasseneingabe(this));
        addTable("MontagefolieMasseneingabe", new SqlMontagefolieMasseneingabe(this));
        addTable("ProofmaterialMasseneingabe", new SqlProofmaterialMasseneingabe(this));
        addTable("AusgabepapiereMasseneingabe", new SqlAusgabepapiereMasseneingabe(this));
        addTable("MultiflexbandMasseneingabe", new SqlMultiflexbandMasseneingabe(this));
        addTable("LinienMasseneingabe", new SqlLinienMasseneingabe(this));
        addTable("SpiralenMasseneingabe", new SqlSpiralenMasseneingabe(this));
        addTable("PackfolienMasseneingabe", new SqlPackfolienMasseneingabe(this));
        addTable("PackmaterialMasseneingabe", new SqlPackmaterialMasseneingabe(this));
        addTable("KuvertiermaterialMasseneingabe", new SqlKuvertiermaterialMasseneingabe(this));
        addTable("LackeMasseneingabe", new SqlLackeMasseneingabe(this));
        addTable("BogenpapiereMasseneingabe", new SqlBogenpapiereMasseneingabe(this));
        addTable("FarbenMasseneingabe", new SqlFarbenMasseneingabe(this));
        addTable("RollenpapiereMasseneingabe", new SqlRollenpapiereMasseneingabe(this));
        addTable("VorbelegungMasseneingabe", new SqlVorbelegungMasseneingabe(this));
    }

    /**
     * Registers the parameter, Vorbelegung and Voreinstellung handlers. Compared with
     * initTablesParameterOld, it adds FormatTabellenEintrag, TagespreiseLimit, HausPapier,
     * HausFarbe, KalkulationsBereich and KundenKalkEigenschaften. It also adds the Bogen and
     * Rollen variants of the Grammatur and Papierfarbe presets.
     */
    public void initTablesParameter() {

        addTable("FormatTabellenEintrag", new SqlFormatTabellenEintrag(this));
        addTable("TagespreiseLimit", new SqlTagespreiseLimit(this));

        addTable("HausPapier", new SqlHausPapier(this));
        addTable("HausFarbe", new SqlHausFarbe(this));

        addTable("KalkulationsBereich", new SqlKalkulationsBereich(this));
        addTable("KundenKalkEigenschaften", new SqlKundenKalkEigenschaften(this));
        addTable("BuBiWeiterverarbeitung", new SqlBuBiWeiterverarbeitung(this));
        addTable("FalzSchema", new SqlFalzSchema(this));
        addTable("FalzSchemaSeite", new SqlFalzSchemaSeite(this));
        addTable("FremdarbeitenTyp", new SqlFremdarbeitenTyp(this));

        addTable("Archivieren", new SqlArchivieren(this));
        addTable("Kalkulationsparameter", new SqlKalkulationsParameter(this));

        addTable("ModellDruckformerstellung", new SqlModellDruckformerstellung(this));
        // "Orientierung" repeats a key that initTablesBereiche registered earlier in the same
        // initTables run.
        addTable("Orientierung", new SqlOrientierung(this));

        addTable("QualitätsStufe", new SqlQualitue4tsStufe(this));
        addTable("SatzErschwernis", new SqlSatzErschwernis(this));
        addTable("StandardFormat", new SqlStandardFormat(this));

        addTable("VorbelegungBerichteKurzLangform", new SqlVorbelegungBerichteKurzLangform(this));
        addTable("VorbelegungBerichteStundenBeträge", new SqlVorbelegungBerichteStundenBetrue4ge(this));
        addTable("VorbelegungBeschnitt", new SqlVorbelegungBeschnitt(this));
        addTable("VorbelegungFertigungskosten", new SqlVorbelegungFertigungskosten(this));
        addTable("VorbelegungFremdarbeitenTypen", new SqlVorbelegungFremdarbeitenTypen(this));
        addTable("VorbelegungGrammatur", new SqlVorbelegungGrammatur(this));
        addTable("VorbelegungBogenGrammatur", new SqlVorbelegungBogenGrammatur(this));
        addTable("VorbelegungRollenGrammatur", new SqlVorbelegungRollenGrammatur(this));
        addTable("VorbelegungKonfektionieren", new SqlVorbelegungKonfektionieren(this));
        addTable("VorbelegungLieferformat", new SqlVorbelegungLieferformat(this));
        addTable("VorbelegungPapierlaufrichtung", new SqlVorbelegungPapierlaufrichtung(this));
        addTable("VorbelegungPapierfarbe", new SqlVorbelegungPapierFarbe(this));
        addTable("VorbelegungBogenPapierfarbe", new SqlVorbelegungBogenPapierFarbe(this));
        addTable("VorbelegungRollenPapierfarbe", new SqlVorbelegungRollenPapierFarbe(this));
        addTable("VorbelegungPreisArt", new SqlVorbelegungPreisArt(this));
        addTable("VorbelegungRechenArt", new SqlVorbelegungRechenArt(this));
        addTable("VorbelegungRollenbreite", new SqlVorbelegungRollenbreite(this));
        addTable("VorbelegungVersandart", new SqlVorbelegungVersandart(this));
        addTable("VoreinstellungAusgabeOptionen", new SqlVoreinstellungAusgabeOptionen(this));
        addTable("VoreinstellungEinzelneKomponenten", new SqlVoreinstellungEinzelneKomponenten(this));
        addTable("Voreinstellungen1", new SqlVoreinstellungen1(this));
        addTable("Voreinstellungen2", new SqlVoreinstellungen2(this));
        addTable("VoreinstellungRechenoptionen", new SqlVoreinstellungRechenoptionen(this));
        addTable("VoreinstellungZuschuss", new SqlVoreinstellungZuschuss(this));
        addTable("VoreinstellungZuschussBogenOffset", new SqlVoreinstellungZuschussBogenOffset(this));
        addTable("VoreinstellungZuschussEndlos", new SqlVoreinstellungZuschussEndlos(this));
    }

    /**
     * Registers a subset of the initTablesParameter keys with the same handler classes. initTables
     * calls initTablesParameter, not this method, and this method does not call sort() itself.
     */
    public void initTablesParameterOld() {
        addTable("BuBiWeiterverarbeitung", new SqlBuBiWeiterverarbeitung(this));
        addTable("FalzSchema", new SqlFalzSchema(this));
        addTable("FalzSchemaSeite", new SqlFalzSchemaSeite(this));
        addTable("FremdarbeitenTyp", new SqlFremdarbeitenTyp(this));

        addTable("Archivieren", new SqlArchivieren(this));
        addTable("Kalkulationsparameter", new SqlKalkulationsParameter(this));
        addTable("ModellDruckformerstellung", new SqlModellDruckformerstellung(this));
        addTable("Orientierung", new SqlOrientierung(this));
        addTable("QualitätsStufe", new SqlQualitue4tsStufe(this));
        addTable("SatzErschwernis", new SqlSatzErschwernis(this));
        addTable("StandardFormat", new SqlStandardFormat(this));

        addTable("VorbelegungBerichteKurzLangform", new SqlVorbelegungBerichteKurzLangform(this));
        addTable("VorbelegungBerichteStundenBeträge", new SqlVorbelegungBerichteStundenBetrue4ge(this));
        addTable("VorbelegungBeschnitt", new SqlVorbelegungBeschnitt(this));
        addTable("VorbelegungFertigungskosten", new SqlVorbelegungFertigungskosten(this));
        addTable("VorbelegungFremdarbeitenTypen", new SqlVorbelegungFremdarbeitenTypen(this));
        addTable("VorbelegungGrammatur", new SqlVorbelegungGrammatur(this));
        addTable("VorbelegungKonfektionieren", new SqlVorbelegungKonfektionieren(this));
        addTable("VorbelegungLieferformat", new SqlVorbelegungLieferformat(this));
        addTable("VorbelegungPapierlaufrichtung", new SqlVorbelegungPapierlaufrichtung(this));
        addTable("VorbelegungPapierfarbe", new SqlVorbelegungPapierFarbe(this));
        addTable("VorbelegungPreisArt", new SqlVorbelegungPreisArt(this));
        addTable("VorbelegungRechenArt", new SqlVorbelegungRechenArt(this));
        addTable("VorbelegungRollenbreite", new SqlVorbelegungRollenbreite(this));
        addTable("VorbelegungVersandart", new SqlVorbelegungVersandart(this));
        addTable("VoreinstellungAusgabeOptionen", new SqlVoreinstellungAusgabeOptionen(this));
        addTable("VoreinstellungEinzelneKomponenten", new SqlVoreinstellungEinzelneKomponenten(this));
        addTable("Voreinstellungen1", new SqlVoreinstellungen1(this));
        addTable("Voreinstellungen2", new SqlVoreinstellungen2(this));
        addTable("VoreinstellungRechenoptionen", new SqlVoreinstellungRechenoptionen(this));
        addTable("VoreinstellungZuschuss", new SqlVoreinstellungZuschuss(this));
        addTable("VoreinstellungZuschussBogenOffset", new SqlVoreinstellungZuschussBogenOffset(this));
        addTable("VoreinstellungZuschussEndlos", new SqlVoreinstellungZuschussEndlos(this));
    }

    /**
     * Builds the full registry through the name-taking constructor and opens the database. It then
     * creates only the two digital print-time tables, looked up by key, and closes again.
     */
    public static void main(String argv[]) {
        SqlDatabase mScDatabase = new KalkulationDatabase("kalkulation");

        // The location string holds only host and port; the database name "kalkulation" comes from
        // the constructor argument.
        mScDatabase.open("//localhost:3306/");

        mScDatabase.search("DigitalBogenDruckzeit").createTable();
        mScDatabase.search("DigitalEndlosDruckzeit").createTable();
        mScDatabase.close();

        MsSystem.println("Done");

    }

    /**
     * Runs one SELECT on leistung 2000 times, building a new MsResultSet on the default connection
     * each time, and brackets the run with Start and Stop for timing. An exception ends the loop
     * early and is printed, and Stop is printed either way.
     */
    public void testSql() {

        MsSystem.println("Start");

        try {
            SqlDatabaseConnection con = getDefaultConnection();

            // The id is quoted here as '1', while testSqlRead compares it with the unquoted
            // literal 1.
            String query = "SELECT * FROM leistung WHERE id = '1'";

            for (int i = 0; i < 2000; i++) {
                // The result set is neither read nor kept; only the per-query construction is
                // exercised.
                new MsResultSet(con, query);
            }

        } catch (Exception ex) {
            MsSystem.printError("Error testSql" + ex);
        }

        MsSystem.println("Stop");
    }

    /**
     * Compares batched and single updates on leistung. The first phase runs 10 rounds of 99
     * statements, one batch per round; the second sends the same 990 updates one at a time through
     * executeUpdate.
     */
    public void testSqlWithBatch() {
        MsSystem.println("Start");

        try {
            SqlDatabaseConnection con = getDefaultConnection();
            Statement stmt;

            for (int i = 0; i < 10; i++) {


                // In every round a new batch statement is taken from the connection and clearBatch
                // is called before the 99 addBatch calls. executeBatch then runs once after them.
                stmt = con.createBatch();
                con.clearBatch();

                for (int k = 1; k < 100; k++) {
                    // For k = 7 the string is "UPDATE leistung SET querySchwierigkeit=2 WHERE
                    // id=7"; the bound k < 100 stops at 99, so ids 1 to 99 are updated.
                    String tmp = "UPDATE leistung SET querySchwierigkeit=2 WHERE id=" + k;
                    con.addBatch(stmt, tmp);
                }

                con.executeBatch();
            }

        } catch (Exception ex) {
            MsSystem.printError("Error testSql" + ex);
        }

        MsSystem.println("Stop");

        // The debug level is changed between the two phases, just before the unbatched loop
        // starts.
        MsSystem.setDebugLevel(10);

        MsSystem.println("Start withozt batch");

        // This loop sits outside the try, so an unchecked exception from executeUpdate is not
        // caught here and leaves the method before the final Stop.
        for (int i = 0; i < 10; i++) {

            for (int k = 1; k < 100; k++) {
                // The same 99 statements as in the batched phase, each executed on its own, ten
                // times over.
                String tmp = "UPDATE leistung SET querySchwierigkeit=2 WHERE id=" + k;
                executeUpdate(tmp);
            }

            MsSystem.println("update done");

        }

        MsSystem.println("Stop");

    }

    /**
     * Returns at once; no conversion takes place.
     */
    public void convertTo106() {
        return;
    }


    public long testSqlRead(int cnt) {
        // The two literals join at compile time to "SELECT * FROM leistung WHERE id = 1", with the
        // id unquoted. The query and cnt go to the base testSqlRead, and its long result is
        // returned unchanged.
        String query = "SELECT * FROM leistung WHERE id = " + "1";

        return super.testSqlRead(cnt, query);

    }

    public long testSqlWrite(int cnt) {
        // The string stops after "id=" and is handed as is, together with cnt, to the base
        // testSqlWrite, whose result is returned.
        String query = "UPDATE leistung SET querySchwierigkeit=2 WHERE id=";


        return super.testSqlWrite(cnt, query);
    }

    /**
     * Prints nothing despite its name. It commits first, while the connections are still open,
     * then closes the base connections and calls close on every element from index 0 to size()-1.
     */
    public void print() {
        commit();
        super.connections.close();

        for (int i = 0; i < size(); i++) {
            get(i).close();
        }

    }

    /**
     * The same read test as testSqlRead, but filtering on querySchwierigkeit compared with 0,
     * written without quotes.
     */
    public long testSqlReadInteger(int cnt) {
        String query = "SELECT * FROM leistung WHERE querySchwierigkeit = 0";

        return super.testSqlRead(cnt, query);

    }

    /**
     * A read test that filters the parent column against a quoted string literal instead of the
     * id.
     */
    public long testSqlReadParent(int cnt) {
        String query = "SELECT * FROM leistung WHERE parent = 'VersandApl:5'";

        return super.testSqlRead(cnt, query);

    }

}
