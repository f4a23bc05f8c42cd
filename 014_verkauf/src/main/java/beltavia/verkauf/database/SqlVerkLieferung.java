/*
 * Maps sales delivery objects (VerkLieferung) to and from the VerkLieferung table. initFields
 * registers the column types and keys that SqlTable works with. loadObject reads a row either by
 * id or from a result set the caller already holds, and createUpdateString turns an object back
 * into an UPDATE with the same columns in the same order. References to other objects are stored
 * as object ids and resolved on load through queryCreateObject. The delivery's positions live in
 * VerkLieferPosition and are found through that table's parent column, while convertTo150 and
 * queryCreateIndizes adjust the existing table's schema and indexes.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.SelectionStatus;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.VerkKontaktArt;
import beltavia.verkauf.komponente.VerkLieferung;
import beltavia.verkauf.komponente.VerkNummer;
import beltavia.verkauf.komponente.VerkTransportKostenArt;
import beltavia.verkauf.komponente.VerkVersandArt;
import beltavia.verkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.VerkAbstractPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.VerkLieferungGenerated;

public class SqlVerkLieferung extends SqlTable
{

   public SqlVerkLieferung()
   {

   }

   /**
    * name is concatenated into every SQL string below as the table name. javaClassName is the
    * prefix of the parent value that positions store, so both are set here before any load or
    * update runs.
    */
   public 	SqlVerkLieferung( MsObject parent )
   {
      super( parent );
      name = "VerkLieferung";
      javaClassName = "VerkLieferung";
   }

   /**
    * Registers fifteen fields: fourteen scalar columns and the positionen collection. The
    * collection's entries come from VerkLieferPosition in loadObject and are not written by
    * createUpdateString.
    */
   public void initFields()
   {
   	((MsAbstractCollection) this).add( new SqlInteger( 
   			this, "id", false, false, "", "" ) );
   	((MsAbstractCollection) this).add( new SqlObjectId(
			this, "parent", false, false, "", "" ) );
   	((MsAbstractCollection) this).add(new SqlObjectId( 
   			this, "nummer", false, false, "", ""));
   	((MsAbstractCollection) this).add(new SqlDate( 
   			this, "datum", false, false, "", ""));
   	((MsAbstractCollection) this).add(new SqlObjectId( 
   			this, "sachbearbeiter", false, false, "", ""));
   	((MsAbstractCollection) this).add(new SqlObjectId( 			this, "ansprechPartner", false, false, "", ""));
   	((MsAbstractCollection) this).add(new SqlObjectId( 			this, "kontaktArt", false, false, "", ""));
   	((MsAbstractCollection) this).add(new SqlObjectId(
   			this, "anschrift", false, false, "", ""));
   	((MsAbstractCollection) this).add(new SqlObjectId(
   			this, "selectionStatus", false, false, "", "" ) );
   	((MsAbstractCollection) this).add(new SqlBoolean(
   			this, "isGelöscht", false, false, "", "" ) );   	
   	((MsAbstractCollection) this).add(new SqlInteger(
   			this, "lastPositionsNummer", false, false, "", "" ) );
   	((MsAbstractCollection) this).add(new SqlAmount(
   			this, "transportKosten", false, false, "", "" ) ); 
   	((MsAbstractCollection) this).add(new SqlObjectId( 			this, "versandArt", false, false, "", ""));
   	((MsAbstractCollection) this).add(new SqlObjectId( 			this, "transportKostenArt", false, false, "", ""));
   	((MsAbstractCollection) this).add(new SqlCollection( 
   			this, "positionen", "VerkLieferPosition"));
   	
	((SqlTable)this).addKey("Primary", "id" );
   	// Besides the primary key on id, each of the other thirteen scalar columns gets an unnamed
   	// key. positionen gets none.
   	addKey("", "parent" );
   	addKey("", "nummer" ); 
   	addKey("", "datum" ); 
   	addKey("", "sachbearbeiter" ); 
   	addKey("", "ansprechPartner" ); 
   	addKey("", "kontaktArt" ); 
   	addKey("", "anschrift" ); 
   	addKey("", "selectionStatus" ); 
   	addKey("", "isGelöscht" );     	
   	addKey("", "lastPositionsNummer" ); 
   	addKey("", "transportKosten" );
   	addKey("", "versandArt" );    	
   	addKey("", "transportKostenArt" ); 
   }
   /**
    * Loads one delivery by its id, issuing a SELECT on this table and then a second query for its
    * positions.
    */
   public void loadObject( MsObject object )
   {
   	
      // Cast the object
      VerkLieferung objToLoad = (VerkLieferung)object;

      // An SQLException from the query or from any column read ends the load early. Setters
      // already called keep their values.
      try
      {
         // Queries the Database for Values
         MsResultSet resultSet = new MsResultSet( connection, 
            "SELECT * FROM " + name + " WHERE id = '"  
            + object.getId().get() + "'" ) ;
         try
         {

         // Load all values of the object from the Database
         // by the column names of the database table.
         objToLoad.setId( resultSet.getInteger( "id" ) );
         // Each object-id column is turned back into an object by queryCreateObject on the system
         // database, with two exceptions: sachbearbeiter is resolved through the Teamwork
         // component's database and selectionStatus through this table's own getDatabase().
         // Positions are selected by a parent value built from the class name and id, so a
         // delivery with id 42 matches rows whose parent is 'VerkLieferung:42'.
         objToLoad.setParent( MsSystem.getDatabase().
           queryCreateObject( resultSet.getObjectId( "parent" ) ) );
         ((TwPositionenFrameGenerated) objToLoad).setNummer( (VerkNummer) MsSystem.getDatabase().
           queryCreateObject( resultSet.getObjectId( "nummer" ) ) );
         ((TwPositionenFrameGenerated) objToLoad).setDatum( resultSet.getDate( "datum" ) );
         ((TwPositionenFrameGenerated) objToLoad).setSachbearbeiter( (Mitarbeiter) ( (MsKomponentenObject) Teamwork.getTeamwork() ).getDatabase().
           queryCreateObject( resultSet.getObjectId( "sachbearbeiter" ) ) );
         ((TwPositionenFrameGenerated) objToLoad).setAnsprechPartner( (VerkAnsprechpartner) MsSystem.getDatabase().
           queryCreateObject( resultSet.getObjectId( "ansprechPartner" ) ) );
         ((TwPositionenFrameGenerated) objToLoad).setKontaktArt( (VerkKontaktArt) MsSystem.getDatabase().
           queryCreateObject( resultSet.getObjectId( "kontaktArt" ) ) );
         ((TwPositionenFrameGenerated) objToLoad).setAnschrift( (VerkAnschrift) MsSystem.getDatabase().
           queryCreateObject( resultSet.getObjectId( "anschrift" ) ) );
         ((TwPositionenFrameGenerated) objToLoad).setSelectionStatus( ( (SelectionStatus) getDatabase().
           queryCreateObject( resultSet.getObjectId( "selectionStatus" ) ) ) );
         ((TwPositionenFrameGenerated) objToLoad).setIsGelöscht( resultSet.getBoolean( "isGelöscht" ) );
         ((VerkAbstractPositionenFrameGenerated) objToLoad).setLastPositionsNummer( resultSet.getInteger( "lastPositionsNummer" ) );
         ((VerkLieferungGenerated) objToLoad).setTransportKosten( resultSet.getAmount( "transportKosten" ) );
         ((VerkLieferungGenerated) objToLoad).setVersandArt( (VerkVersandArt) MsSystem.getDatabase().
            queryCreateObject( resultSet.getObjectId( "versandArt" ) ) );
         ((VerkLieferungGenerated) objToLoad).setTransportKostenArt( (VerkTransportKostenArt) MsSystem.getDatabase().
            queryCreateObject( resultSet.getObjectId( "transportKostenArt" ) ) );
         // objects in collection ((TwPositionenFrameGenerated) objToLoad).getPositionen() from Class "VerkLieferPosition"
         ((TwPositionenFrameGenerated) objToLoad).setPositionen( resultSet.createObjectsWithoutGelöschte( "SELECT id FROM VerkLieferPosition WHERE parent = '"
            + javaClassName + ":" + object.getId().get() + "'",  "VerkLieferPosition" ) );

         // The set is closed after every column has been read, including the id used for the
         // Positionen query. On an SQLException the set is closed too and the object is left
         // partly loaded.
         }
         finally
         {
         resultSet.close();
         }
      }
      catch ( SQLException msg )
      {
         // Errors are only printed, not rethrown, so a caller cannot tell a failed load from a
         // successful one.
         MsSystem.println( "SQLError in loadObject: " + msg );
      }
   }
   /**
    * Builds but does not execute the UPDATE. Columns follow the same order as initFields, and
    * positionen is left out because its rows belong to VerkLieferPosition.
    */
   public String createUpdateString( MsObject object )
   {
      String retString;
      // Cast the object
      VerkLieferung objToSave = (VerkLieferung)object;

      // Save all values fom object to the Database
      retString = "UPDATE " + name + " SET ";

      // id appears in the SET list with the same value used in the WHERE clause, so the row's id
      // stays as it is.
      retString += SqlInteger.toSqlString( objToSave.getId(), 
         "id" ) + ", ";
      retString +=  SqlObjectId.toSqlString( 
         objToSave.getSqlParent(), "parent" ) + ", ";
      retString += SqlObjectId.toSqlString( 
         ((TwPositionenFrameGenerated) objToSave).getNummer(), "nummer" ) + ", ";
      retString += SqlDate.toSqlString( ( 
         ((TwPositionenFrameGenerated) objToSave).getDatum() ), "datum" ) + ", ";
         retString += SqlObjectId.toSqlString( 
         ((TwPositionenFrameGenerated) objToSave).getSachbearbeiter(), "sachbearbeiter" ) + ", ";
         retString += SqlObjectId.toSqlString( 
         ((TwPositionenFrameGenerated) objToSave).getAnsprechPartner(), "ansprechPartner" ) + ", ";
         retString += SqlObjectId.toSqlString( 
         ((TwPositionenFrameGenerated) objToSave).getKontaktArt(), "kontaktArt" ) + ", ";
         retString += SqlObjectId.toSqlString( 
         ((TwPositionenFrameGenerated) objToSave).getAnschrift(), "anschrift" ) + ", ";
       retString += SqlObjectId.toSqlString( 
         ((TwPositionenFrameGenerated) objToSave).getSelectionStatus(), "selectionStatus" ) + ", ";
      retString += SqlBoolean.toSqlString( 
         ((TwPositionenFrameGenerated) objToSave).getIsGelöscht(), "isGelöscht" ) + ", ";
      retString += SqlInteger.toSqlString( 
         ((VerkAbstractPositionenFrameGenerated) objToSave).getLastPositionsNummer(), "lastPositionsNummer" ) + ", ";
      retString += SqlAmount.toSqlString( 
         ((VerkLieferungGenerated) objToSave).getTransportKosten(), "transportKosten" ) + ", ";
      retString += SqlObjectId.toSqlString( 
          ((VerkLieferungGenerated) objToSave).getVersandArt(), "versandArt" ) + ", ";
         // The last fragment carries no trailing comma, so the WHERE clause follows directly.
         // Adding a column means adding ", " to the fragment before it.
         retString += SqlObjectId.toSqlString( 
            ((VerkLieferungGenerated) objToSave).getTransportKostenArt(), "transportKostenArt" );
      // For an object with id 7 the statement ends with " WHERE id = '7'".
      retString += " WHERE id = '" + object.getId().get() + "'";

      return retString;
   }
   /**
    * Only creates an empty VerkLieferung with the given id. Column values are filled by
    * loadObject.
    */
   public MsObject createObject( int id )
   {
      return (MsObject)( new VerkLieferung( new Integer( id ) ) );
   }

   void newMethod()
   {
   }
   
   public boolean queryStammdaten()
   {
      return false;
   }

   public void convert(MsString oldVersion, MsString actualVersion)
   {
      if(oldVersion.greaterOrEquals("1.50") && actualVersion.lower("1.50"))
        this.convertTo150();
   }
   
   /**
    * Checks the live column list first, so running this on a table that already has
    * selectionStatus issues no ALTER and does not fail on a duplicate column.
    */
   public void convertTo150()
   {
     if(!this.getFieldsFromDatabase().contains("selectionStatus"))
     {
       // The new column is NOT NULL and is placed after transportKostenArt, matching the order
       // used in initFields.
       connection.executeUpdate("ALTER TABLE verklieferung ADD selectionStatus VARCHAR(32) NOT NULL AFTER transportKostenArt");
     }
   }

   /**
    * Fills an object from a row the caller has already positioned, for example during a bulk
    * select. Unlike the id-based overload, it runs no SELECT for the row itself.
    */
   public void loadObject( MsObject object, ResultSet resultSet )
   {
      // Cast the object
      VerkLieferung objToLoad = (VerkLieferung)object;

      try
      {
          // The caller's set is only wrapped. It is not closed here, so closing it remains the
          // caller's job.
          MsResultSet msResult = new MsResultSet( connection, resultSet );
          // The id is not read from the row. object.getId() must already be set, because the
          // positions query below builds its parent value from it.
          objToLoad.setParent( MsSystem.getDatabase().
                 queryCreateObject( msResult.getObjectId( "parent" ) ) );
          objToLoad.setNummer( (VerkNummer) MsSystem.getDatabase().
                queryCreateObject( msResult.getObjectId( "nummer" ) ) );
          objToLoad.setDatum( msResult.getDate( "datum" ) );
          objToLoad.setSachbearbeiter( (Mitarbeiter) ( (MsKomponentenObject) Teamwork.getTeamwork() ).getDatabase().
            queryCreateObject( msResult.getObjectId( "sachbearbeiter" ) ) );
          objToLoad.setAnsprechPartner( (VerkAnsprechpartner) MsSystem.getDatabase().
            queryCreateObject( msResult.getObjectId( "ansprechPartner" ) ) );
          objToLoad.setKontaktArt( (VerkKontaktArt) MsSystem.getDatabase().
            queryCreateObject( msResult.getObjectId( "kontaktArt" ) ) );
          objToLoad.setAnschrift( (VerkAnschrift) MsSystem.getDatabase().
            queryCreateObject( msResult.getObjectId( "anschrift" ) ) );
          // selectionStatus is resolved through this table's getDatabase(), while the other
          // references use MsSystem.getDatabase(). The positions query is passed connection and
          // getDatabase() explicitly, since there is no query-owning MsResultSet here.
          objToLoad.setSelectionStatus( ( (SelectionStatus)getDatabase().
            queryCreateObject( msResult.getObjectId( "selectionStatus" ) ) ) );
          objToLoad.setIsGelöscht( msResult.getBoolean( "isGelöscht" ) );
          objToLoad.setLastPositionsNummer( msResult.getInteger( "lastPositionsNummer" ) );
          objToLoad.setTransportKosten( msResult.getAmount( "transportKosten" ) );
          objToLoad.setVersandArt( (VerkVersandArt) MsSystem.getDatabase().
             queryCreateObject( msResult.getObjectId( "versandArt" ) ) );
          objToLoad.setTransportKostenArt( (VerkTransportKostenArt) MsSystem.getDatabase().
             queryCreateObject( msResult.getObjectId( "transportKostenArt" ) ) );
          // objects in collection ((TwPositionenFrameGenerated) objToLoad).getPositionen() from Class "VerkLieferPosition"
          objToLoad.setPositionen( MsResultSet.createObjectsWithoutGelöschte( connection, getDatabase(), "SELECT id FROM VerkLieferPosition WHERE parent = '"
            + javaClassName + ":" + object.getId().get() + "'",  "VerkLieferPosition" ) );
      }
      catch ( SQLException msg )
      {
         // As in the other overload, the error is printed and the object may be left partly
         // filled.
         MsSystem.println( "SQLError in loadObject: " + msg );
      }
      
   }

   public boolean queryParentIndex() 
   {
      return true;
   }

   /**
    * Runs the SqlTable index creation first and then adds this table's own indexes on nummer and
    * isGelöscht.
    */
   public void queryCreateIndizes()
   {      
         super.queryCreateIndizes();
         // Anlegen der Indizes
         if ( ( !getIndizes().contains( "nummer" ) ) && ( !getIndizes().contains( "isGelöscht" ) ) ) 
         {
           // Both indexes are added only when neither exists yet. If just one of them is present,
           // this block is skipped and the other index is not created.
           connection.executeUpdate( "ALTER TABLE " + name 
            + " ADD INDEX nummer (nummer)" );
            connection.executeUpdate( "ALTER TABLE " + name 
             + " ADD INDEX isGelöscht (isGelöscht)" );
           
         }
   }
}
