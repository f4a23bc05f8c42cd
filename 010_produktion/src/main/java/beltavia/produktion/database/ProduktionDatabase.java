/*
 * Registers the production schema's table mappings with the SqlDatabase base, each under a lookup
 * name, so later code can fetch a mapping with search and create or query its table. The
 * constructors that take a name fill this registry by calling initTables after the base
 * constructor runs. The no-argument and parent-only constructors leave the registry empty.
 * createTables and initTablesForApls create tables by looking mappings up by name. main opens a
 * connection to a local server, creates a few tables through those lookups and closes the
 * connection again.
 */
package beltavia.produktion.database;

import java.sql.Statement;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlNotiz;

public class ProduktionDatabase extends SqlDatabase
{
  /**
   * Registers no tables, so search finds nothing here until initTables is called.
   */
  public ProduktionDatabase()
  {}

  public ProduktionDatabase( String name )
  {
    super( name );
    // Runs after super so the base is fully set up before any mapping is added under this
    // database.
    initTables();
  }

  /**
   * Unlike the named constructors, this one skips initTables, so callers must register the tables
   * themselves.
   */
  public ProduktionDatabase( MsObject parent )
  { super( parent ); }

  public ProduktionDatabase( MsObject parent, String name )
  {
    super( parent, name );
    initTables();
  }


  /**
   * Of all registered tables, only the one stored under "Netzplan" is created on the given
   * statement.
   */
  public void createTables( Statement statement )
  { createTable( statement, search("Netzplan") ); }


  /**
   * Each mapping gets this database as parent, and the first argument becomes its lookup key for
   * search. Keys must be unique per table and spelled exactly as callers later pass them.
   */
  public void initTables()
  {
    addTable( "ProduktionsauftraegeFuerEineAuftragsposition", new SqlProduktionsauftraegeFuerEineAuftragsposition( this ) );
    addTable( "Notiz", new SqlNotiz( this ) );
    addTable( "Arbeitszeit", new SqlArbeitszeit( this ) );
    addTable( "FeierTage", new SqlFeierTage( this ) );
    addTable( "Sonderschicht", new SqlSonderschicht( this ) );
    addTable( "Abteilung", new SqlAbteilung( this ) );
    addTable( "Planlaufzeit", new SqlPlanlaufzeit( this ) );
    addTable( "VorkalkApl", new SqlVorkalkApl( this ) );
    addTable( "ArbeitsbereichCluster", new SqlArbeitsbereichCluster( this ) );
    addTable( "ArbeitsbereichStatus", new SqlArbeitsbereichStatus( this ) );
    addTable( "Ausfallzeit", new SqlAusfallzeit( this ) );
    // Registered by name only through addDummyTable, with no mapping class of its own.
    addDummyTable( "HilfsProduktionsauftrag" );
    addTable( "MaschinenKategorie", new SqlMaschinenKategorie( this ) );

    addTable( "ProduktionsParameter", new SqlProduktionsParameter( this ) );

    addTable( "Land", new SqlLand( this ) );
    // The key contains a non-ASCII letter, so lookups must use that exact spelling and not the
    // class name's.
    addTable( "Währung", new SqlWue4hrung( this ) );
    addTable( "Materialbedarfstatus", new SqlMaterialbedarfStatus( this ) );
    addTable( "MaterialkategorieUsed", new SqlMaterialkategorieUsed( this ) );

    addTable( "Nachfolger", new SqlNachfolger( this ) );
    addTable( "Vorgaenger", new SqlVorgaenger( this ) );

    addTable( "Produktion", new SqlProduktion( this ) );
    addTable( "Partnerbetrieb", new SqlPartnerbetrieb( this ) );
    addTable( "Logistikunternehmen", new SqlLogistikunternehmen( this ) );
    addTable( "Transportkostentyp", new SqlTransportkostentyp( this ) );
    addTable( "Arbeitsbereich", new SqlArbeitsbereich( this ) );
    addTable( "Materialkategorie", new SqlMaterialkategorie( this ) );
    addTable( "Anschrift", new SqlAnschrift( this ) );
    addTable( "Ansprechpartner", new SqlAnsprechpartner( this ) );
    addTable( "Produktionsstatus", new SqlProduktionsstatus( this ) );

    addTable( "Netzplan", new SqlNetzplan( this ) );
    addTable( "Node", new SqlNode( this ) );
    addTable( "Material", new SqlMaterial( this ) );
    addTable( "Produktionsprozess", new SqlProduktionsprozess( this ) );

    addTable( "FremdarbeitAbgabe", new SqlFremdarbeitAbgabe( this ) );
    addTable( "FremdarbeitAnnahme", new SqlFremdarbeitAnnahme( this ) );
    addTable( "Kundeneingang", new SqlKundeneingang( this ) );
    addTable( "Kundenkorrektur", new SqlKundenkorrektur( this ) );
    addTable( "Auslieferung", new SqlAuslieferung( this ) );
    addTable( "Materialbedarf", new SqlMaterialbedarf( this ) );
    addTable( "Arbeit", new SqlArbeit( this ) );

    addTable( "Aussenbeziehungsstatus", new SqlAussenbeziehungsstatus( this ) );

    addTable( "Gruppe", new SqlGruppe( this ) );
    addTable( "Produktionsauftrag", new SqlProduktionsauftrag( this ) );

    addTable( "Fremdarbeit", new SqlFremdarbeit( this ) );

    addTable( "FremdarbeitProzess", new SqlFremdarbeitProzess( this ) );
    addTable( "FremdarbeitMenge", new SqlFremdarbeitMenge( this ) );
    addTable( "FremdarbeitAbgabeMenge", new SqlFremdarbeitAbgabeMenge( this ) );
    addTable( "AusgangsMenge", new SqlAusgangsMenge( this ) );
    addTable( "VerarbeitungsMenge", new SqlVerarbeitungsMenge( this ) );
  }



  /**
   * The order matters: the database name is fixed before open, every createTable needs the open
   * connection, and close comes last.
   */
  public static void main( String[] args )
  {
    ProduktionDatabase db = new ProduktionDatabase( "produktion" );
    // The connection target has only host and port; the database name "produktion" comes from the
    // constructor.
    db.open( "//localhost:3306/" );
    db.search( "produktionsprozess" ).createTable();
    // Creates the four tables used for APL data after the process table.
    db.initTablesForApls();
    db.close();
    MsSystem.println( "Done" );
  }


  /**
   * Returns true on every call, whatever the base would decide.
   */
  public boolean queryStoring()
  { return true; }



  /**
   * Needs an open connection, as main provides. Each call looks a mapping up by name and creates
   * its table, in this fixed order.
   */
  public void initTablesForApls()
  {
    search( "Maschinenkategorie" ).createTable();

    search( "VorkalkApl" ).createTable();

    search( "Arbeitsbereich" ).createTable();

    search( "ArbeitsbereichCluster" ).createTable();
  }
}
