/*
 * Defines the accounting module's database by registering its SQL table definitions under string
 * keys, and offers a command-line entry that creates one of them on a local server. Only the
 * constructors that take a name string call initTables, so objects built with the other two have
 * no tables registered until initTables is called separately. createTables finds its table by a
 * key that initTables registers, so initTables must run before it.
 */
package beltavia.buchhaltung.database;

import beltavia.system.MsObject;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlImportItem;
import beltavia.system.database.SqlImportedClass;
import beltavia.system.database.SqlListe;
import beltavia.system.database.SqlListenElement;
import beltavia.system.database.SqlNotiz;
import beltavia.system.database.SqlSortierfolge;
import beltavia.system.database.SqlSortierfolgenElement;

public class BuchhaltungSqlDatabase extends SqlDatabase {

    /**
     * Does not call initTables, so no tables are registered after this constructor.
     */
    public BuchhaltungSqlDatabase() {
        super();
    }

    /**
     * The name string goes to the superclass first; only after that are the tables registered.
     */
    public BuchhaltungSqlDatabase(String nrNameString) {
        super(nrNameString);
        this.initTables();
    }

    /**
     * Like the no-argument constructor, this leaves the table registry empty.
     */
    public BuchhaltungSqlDatabase(MsObject parentG) {
        super(parentG);
    }

    /**
     * Passes the parent and name to the superclass, then registers all tables, matching the
     * single-argument name constructor.
     */
    public BuchhaltungSqlDatabase(MsObject parentG, String nrNameString) {
        super(parentG, nrNameString);
        this.initTables();
    }

    /**
     * Returns true whatever the database state; the effect of this flag is decided by SqlDatabase.
     */
    @Override
    public boolean queryStoring() {
        return true;
    }

    /**
     * Needs an open default connection for its statement and a table registered under the exact
     * key below, so open and initTables must both have run first.
     */
    @Override
    public void createTables() {
        // only the BuhaFibuTypUsed table is created here
        SqlDatabase.createTable(this.getDefaultConnection().getStmt(), this.search("BuhaFibuTypUsed"));
    }

    /**
     * Each table object is built with this database as its owner and stored under the key given,
     * and later lookups such as createTables must use these exact strings, umlauts and case
     * included.
     */
    @Override
    public void initTables() {
        // ============= meta ==================
        addTable("Notiz", new SqlNotiz(this));
        addTable("Liste", new SqlListe(this));
        addTable("ListenElement", new SqlListenElement(this));
        addTable("Sortierfolge", new SqlSortierfolge(this));
        addTable("SortierfolgenElement", new SqlSortierfolgenElement(this));
        // ============= general =================
        addTable("ImportItem", new SqlImportItem(this));
        addTable("ImportedClass", new SqlImportedClass(this));
        // This key is the one createTables searches for, so renaming it here without changing
        // createTables breaks table creation.
        addTable("BuhaFibuTypUsed", new SqlBuhaFibuTypUsed(this));
        addTable("Buchhaltung", new SqlBuchhaltung(this));
        addTable("BuhaErlösBereich", new SqlBuhaErluf6sBereich(this));
        addTable("BuhaBuchung", new SqlBuhaBuchung(this));
        addTable("BuhaErlösGruppe", new SqlBuhaErluf6sGruppe(this));
        addTable("BuhaErlösGruppeBereich", new SqlBuhaErluf6sGruppeBereich(this));
        addTable("BuhaFibuBank", new SqlBuhaFibuBank(this));
        addTable("BuhaFibuDebitor", new SqlBuhaFibuDebitor(this));
        addTable("BuhaFibuKasse", new SqlBuhaFibuKasse(this));
        addTable("BuhaFibuKreditor", new SqlBuhaFibuKreditor(this));
        addTable("BuhaFibuSteuerschlüssel", new SqlBuhaFibuSteuerschlufcssel(this));
        addTable("BuhaKontenrahmen", new SqlBuhaKontenrahmen(this));
        addTable("BuhaKostenGruppenTyp", new SqlBuhaKostenGruppenTyp(this));
        addTable("BuhaParameter", new SqlBuhaParameter(this));
        addTable("BuhaPathName", new SqlBuhaPathName(this));
        addTable("BuhaPeriode", new SqlBuhaPeriode(this));
        addTable("BuhaProvisionsGruppe", new SqlBuhaProvisionsGruppe(this));
        addTable("BuhaTurnus", new SqlBuhaTurnus(this));
        addTable("BuhaUmsatzSteuerArt", new SqlBuhaUmsatzSteuerArt(this));
        addTable("BuhaUmsatzSteuerSatz", new SqlBuhaUmsatzSteuerSatz(this));
        addTable("BuhaWarenGruppe", new SqlBuhaWarenGruppe(this));
        addTable("BuhaFibuMahnkostenKonto", new SqlBuhaFibuMahnkostenKonto(this));
        addTable("BuhaFibuMahngebührenKonto", new SqlBuhaFibuMahngebufchrenKonto(this));
        addTable("BuhaFibuVerrechnungKonto", new SqlBuhaFibuVerrechnungKonto(this));
        addTable("BuhaFibuGewährteSkontiKonto", new SqlBuhaFibuGewue4hrteSkontiKonto(this));
        addTable("BuhaFibuErhalteneSkontiKonto", new SqlBuhaFibuErhalteneSkontiKonto(this));
        addTable("BuhaFibuForderungsverlustKonto", new SqlBuhaFibuForderungsverlustKonto(this));
        addTable("BuhaFibuVersandkostenKonto", new SqlBuhaFibuVersandkostenKonto(this));
        addTable("BuhaFibuErlösGruppeKonto", new SqlBuhaFibuErluf6sGruppeKonto(this));
        addTable("BuhaFibuWarenGruppeKonto", new SqlBuhaFibuWarenGruppeKonto(this));
        addTable("BuhaFibuProvisionGruppeKonto", new SqlBuhaFibuProvisionGruppeKonto(this));
        addTable("BuhaFibuBankKonto", new SqlBuhaFibuBankKonto(this));
        addTable("BuhaFibuKasseKonto", new SqlBuhaFibuKasseKonto(this));
        addTable("BuhaFibuDebitorKonto", new SqlBuhaFibuDebitorKonto(this));
        addTable("BuhaFibuKreditorKonto", new SqlBuhaFibuKreditorKonto(this));
        addTable("BuhaFibuProvisionsempfänger", new SqlBuhaFibuProvisionsempfue4nger(this));
        addTable("BuhaBuchungsSatz", new SqlBuhaBuchungsSatz(this));
        addTable("BuhaKontoArt", new SqlBuhaKontoArt(this));
        addTable("BuhaGeschäftsjahr", new SqlBuhaGeschue4ftsjahr(this));
        addTable("BuhaGeschäftsjahrStatus", new SqlBuhaGeschue4ftsjahrStatus(this));
        addTable("BuhaDatev", new SqlBuhaDatev(this));
    }

    /**
     * Uses the name constructor so the tables are registered before createTables looks one up.
     */
    public static void main(String[] args) {
        BuchhaltungSqlDatabase rmSqlDatabase = new BuchhaltungSqlDatabase("buchhaltung");
        // Opens the default connection that createTables takes its statement from, and close comes
        // only after creation has finished.
        rmSqlDatabase.open("//localhost:3306/");
        rmSqlDatabase.createTables();
        rmSqlDatabase.close();
        System.out.println("Done");
    }
}
