/*
 * Registers the provision application's tables with the generic SqlDatabase under string keys and
 * offers a small main entry point. That entry point builds a named database, prints the creation
 * string of the table at index 0, opens a connection, calls printStammdaten with a source and a
 * target directory, and closes. Only the two constructors taking a name call initTables. An
 * instance made with the no-argument or parent-only constructor has no tables from this class
 * until initTables is called.
 */
package beltavia.provision.database;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlImportItem;
import beltavia.system.database.SqlImportedClass;
import beltavia.system.database.SqlListe;
import beltavia.system.database.SqlListenElement;
import beltavia.system.database.SqlNotiz;

public class ProvisionSqlDatabase extends SqlDatabase {

    /**
     * Builds an instance with no name or parent and registers no tables.
     */
    public ProvisionSqlDatabase()
    {
    }

    /**
     * Passes the name to SqlDatabase first and then registers every table, so get lookups work
     * right after construction.
     */
    public ProvisionSqlDatabase(String name) {
        super(name);
        initTables();
    }

    /**
     * Unlike the name-taking constructors, this one does not call initTables.
     */
    public ProvisionSqlDatabase(MsObject parent) {
        super(parent);
    }

    public ProvisionSqlDatabase(MsObject parent, String name) {
        super(parent, name);
        initTables();
    }

    /**
     * Each call adds one table object bound to this database under the key the rest of the code
     * looks it up by. A second call to this method repeats every addTable call.
     */
    public void initTables()
    {
        // The shared tables imported from beltavia.system.database are added first, followed by
        // the provision-specific tables of this package.
        addTable("ImportItem", new SqlImportItem(this));
        addTable("ImportedClass", new SqlImportedClass(this));
        addTable("Notiz", new SqlNotiz(this));
        addTable("Liste", new SqlListe(this));
        addTable("ListenElement", new SqlListenElement(this));
        addTable("PreisEinheit", new SqlPreisEinheit(this));
        addTable("MengenEinheit", new SqlMengenEinheit(this));
        addTable("ProviAbrechnung", new SqlProviAbrechnung(this));
        addTable("ProviAbrechnungPosition", new SqlProviAbrechnungPosition(this));
        addTable("ProviAbrechnungsturnus", new SqlProviAbrechnungsturnus(this));
        addTable("ProviAnschrift", new SqlProviAnschrift(this));
        addTable("ProviAnschriftVerwendungsArt", new SqlProviAnschriftVerwendungsArt(this));
        addTable("ProviAnschriftVerwendungsArtUsed", new SqlProviAnschriftVerwendungsArtUsed(this));
        addTable("ProviAnsprechpartner", new SqlProviAnsprechpartner(this));
        addTable("ProviBankKonto", new SqlProviBankKonto(this));
        addTable("ProviBerechnungsregel", new SqlProviBerechnungsregel(this));
        addTable("ProviBetragProzent", new SqlProviBetragProzent(this));
        // Some keys contain umlauts while the class names are spelled differently, so lookups must
        // use the key exactly as written here.
        addTable("ProviEmpfänger", new SqlProviEmpfue4nger(this));
        addTable("ProviEmpfängerStatus", new SqlProviEmpfue4ngerStatus(this));
        addTable("ProviGeschäftsjahr", new SqlProviGeschue4ftsjahr(this));
        addTable("ProviProvisionsGruppe", new SqlProviProvisionsGruppe(this));
        addTable("ProviGutschrift", new SqlProviGutschrift(this));
        addTable("ProviGutschriftsPosition", new SqlProviGutschriftsPosition(this));
        addTable("ProviNummer", new SqlProviNummer(this));
        addTable("ProviNummernKreis", new SqlProviNummernKreis(this));
        addTable("ProviPreisMenge", new SqlProviPreisMenge(this));
        addTable("ProviStammdaten", new SqlProviStammdaten(this));
        addTable("Provision", new SqlProvision(this));
        addTable("ProvisionVorgänge", new SqlProvisionVorgue4nge(this));
        addTable("ProviTelefonNummer", new SqlProviTelefonNummer(this));
        addTable("ProviFaxNummer", new SqlProviFaxNummer(this));
        addTable("ProviDfüNummer", new SqlProviDfufcNummer(this));
        addTable("ProviMobilNummer", new SqlProviMobilNummer(this));
        addTable("ProviEMail", new SqlProviEMail(this));
        addTable("ProviTelefonNummerUsed", new SqlProviTelefonNummerUsed(this));
        addTable("ProviTextbaustein", new SqlProviTextbaustein(this));
        addTable("ProviTextbausteinDokument", new SqlProviTextbausteinDokument(this));
        addTable("ProviTextbausteinVariante", new SqlProviTextbausteinVariante(this));
        addTable("ProviZahlungsWeise", new SqlProviZahlungsWeise(this));
    }

    public static void main(String[] args) {

        // The name constructor is needed here because it is the one that calls initTables before
        // db.get(0) is read.
        SqlDatabase db = new ProvisionSqlDatabase("provision");
        MsSystem.println("CreationString: " + db.get(0).getCreationString());

        // The URL passed to open names only host and port, with no database path after the slash.
        db.open("//localhost:3306/");

        // The doubled backslashes are Java string escapes, so each path contains single
        // backslashes.
        db.printStammdaten("C:\\mysql\\data\\provision\\", "C:\\work\\data\\provision\\");

        db.close();
        MsSystem.println("Done");
    }

    void newMethod()
    {
        ;
    }

    /**
     * Returns true unconditionally, without looking at any database state.
     */
    public boolean queryStoring()
    {
        return true;
    }
}
