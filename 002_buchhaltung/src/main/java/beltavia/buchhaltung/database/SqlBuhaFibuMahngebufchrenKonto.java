/*
 * Maps BuhaFibuMahngebufchrenKonto objects to a six-column database table. initFields declares the
 * columns and their keys, loadObject fills an existing object from the row with its id,
 * createUpdateString builds the UPDATE that writes the object back, and createObject makes an
 * empty instance for an id. convert compares two version strings and runs the matching schema and
 * data steps in ascending version order. The SELECT and UPDATE text use the table name set in the
 * parent constructor, while the conversion statements spell the table in lower case.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaFibuMahngebufchrenKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Persistenz für BuhaFibuMahngebufchrenKonto
 *
 */
public class SqlBuhaFibuMahngebufchrenKonto extends SqlTable
{

   // ---------------------------------------------------------------------------
   //	Methoden
   // ---------------------------------------------------------------------------

   //***************************************************************************
   /**
    * Konstruktor
    */
   public SqlBuhaFibuMahngebufchrenKonto ()
   {
   }

   //***************************************************************************
   /**
    * Konstruktor
    *
    * @param p_parent :  übergeordnetes Objekt
    */
   public SqlBuhaFibuMahngebufchrenKonto (MsObject p_parent)
   {
      // The no-argument constructor sets neither field, so only an instance built here carries the
      // table name that loadObject and createUpdateString put into their SQL.
      super (p_parent);
      name          = "BuhaFibuMahngebührenKonto";
      javaClassName = "BuhaFibuMahngebührenKonto";
   }

   //***************************************************************************
   /**
    * Der Reihe nach alle Felder erzeugen und der Feld-Collection hinzufügen
    */
   public void initFields ()
   {
      // These column names must match the labels read in loadObject and written in
      // createUpdateString, so a new column has to be added in all three places.
      add(new SqlInteger(this, "id", false, false, "", ""));
      add(new SqlObjectId(this, "parent", false, false, "", ""));
      add(new SqlString(this, "nummer", false, false, "", ""));
      add(new SqlString(this, "bezeichnung", false, false, "", ""));
      add(new SqlObjectId(this, "umsatzSteuer", false, false, "", ""));
      add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));

      // Only id is registered under the name "Primary"; every other column is passed to addKey
      // with an empty name, one call per column.
      addKey("Primary", "id");
      addKey("", "parent");
      addKey("", "nummer");
      addKey("", "bezeichnung");
      addKey("", "umsatzSteuer");
      addKey("", "isGelöscht");

   }

   //***************************************************************************
   /**
    * Lädt den Inhalt eines Objekts aus der Datenbank
    *
    * @param p_obj :  das zu ladende Objekt
    */
   public void loadObject (MsObject p_obj)
   {
      // A wrong object type fails here with a ClassCastException, which the SQLException handler
      // below does not catch.
      BuhaFibuMahngebufchrenKonto obj = (BuhaFibuMahngebufchrenKonto)p_obj;

      try {
         // Selects the single row whose id equals the object's own id, embedded in the query as
         // quoted text.
         MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+ name + " WHERE id = '"+ obj.getId ().get () +"'");

         try {
            // parent and umsatzSteuer are stored as object ids, and queryCreateObject turns each
            // back into an object; only umsatzSteuer is cast, to BuhaUmsatzSteuerArt.
            obj.setParent ( ((SqlTable)this).getDatabase ().queryCreateObject ( rs.getObjectId ("parent") ));
            obj.setNummer ( rs.getString ("nummer")  );
            obj.setBezeichnung ( rs.getString ("bezeichnung")  );
            obj.setUmsatzSteuer ( (BuhaUmsatzSteuerArt )((SqlTable)this).getDatabase ().queryCreateObject ( rs.getObjectId ("umsatzSteuer") ));
            obj.setIsGelöscht ( rs.getBoolean ("isGelöscht")  );
         }
         finally {
            // The finally block closes the result set even if a setter above throws.
            rs.close ();
         }
      }
      catch ( SQLException e ) {
         // The error is only logged, so the caller keeps the object with whichever fields were set
         // before the failure.
         MsSystem.println ("BuhaFibuMahngebührenKonto::loadObject::SQLException " + e);
         MsSystem.printStackTrace (e);
      }
   }

   //***************************************************************************
   /**
    * Erzeugt den UPDATE-Befehl für ein Objekt
    */
   public String createUpdateString (MsObject p_obj)
   {
      BuhaFibuMahngebufchrenKonto obj = (BuhaFibuMahngebufchrenKonto) p_obj ;

      // Every column, id included, is written in initFields order, with a comma after each one
      // except the last.
      String returnString = "UPDATE "+ name +" SET ";

      returnString += SqlInteger.toSqlString (obj.getId (), "id") +", ";
      // The parent is read back through getSqlParent, while loadObject stores it with setParent.
      returnString += SqlObjectId.toSqlString (obj.getSqlParent (), "parent") +", ";
      returnString += SqlString.toSqlString (obj.getNummer (), "nummer") +", ";
      returnString += SqlString.toSqlString (obj.getBezeichnung (), "bezeichnung") +", ";
      returnString += SqlObjectId.toSqlString (obj.getUmsatzSteuer (), "umsatzSteuer") +", ";
      returnString += SqlBoolean.toSqlString (obj.getIsGelöscht (), "isGelöscht");
      returnString += " WHERE id = '"+ p_obj.getId ().get () +"'";
      return returnString;
   }
   //***************************************************************************
   /**
    * Erzeugen eines mit initFields korrespondierenden Objekts
    *
    * @param p_id       :  Identifizierung des Objekts
    * @return  neu erzeugtes Objekt
    */
   public MsObject createObject (int p_id)
   {
      // Only the id is set here; the other fields stay unset until loadObject runs.
      return new BuhaFibuMahngebufchrenKonto (new Integer (p_id));
   }

   //***************************************************************************
   /**
    * Konvertiere von einer Version auf die andere; ein Schritt läuft, wenn
    * p_from mindestens und p_to unter der jeweiligen Version liegt.
    */
   public void convert (MsString p_from, MsString p_to)
   {
      // Example: with p_from "1.12" and p_to "1.10", 1.12 is at least 1.11 and 1.10 is below it,
      // so convertTo111 runs; 1.12 is not at least 1.14, so convertTo114 is skipped.
      if (p_from.greaterOrEquals ("1.11") && p_to.lower ("1.11") ) {
         convertTo111 ();
      }

      if (p_from.greaterOrEquals ("1.14") && p_to.lower ("1.14") ) {
         convertTo114 ();
      }

   }

   //***************************************************************************
   /**
    * Konvertiere von älteren Version auf 1.11
    */
   public void convertTo111 ()
   {
      // Redefines parent as VARCHAR(64) and umsatzSteuer as VARCHAR(32), both NOT NULL, the text
      // columns that hold the object ids read in loadObject.
      connection.executeUpdate (
               "ALTER TABLE `buhafibumahngebührenkonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
      connection.executeUpdate (
               "ALTER TABLE `buhafibumahngebührenkonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
      // Only row 1 gets this placeholder label; convertTo114 later rewrites the same row.
      connection.executeUpdate (
               "UPDATE buhafibumahngebührenkonto SET bezeichnung= '----' WHERE id=1");
   }

void newMethod (){};

   //***************************************************************************
   /**
    * Konvertiere von älteren Version auf 1.14
    */
   public void convertTo114 ()
   {
      // If both steps run in one convert call, this label replaces the one set by convertTo111,
      // because it runs afterwards.
      connection.executeUpdate (
               "UPDATE buhafibumahngebührenkonto SET bezeichnung= 'Mahnkonto fehlt (erh.)' WHERE id=1");
   }

}
