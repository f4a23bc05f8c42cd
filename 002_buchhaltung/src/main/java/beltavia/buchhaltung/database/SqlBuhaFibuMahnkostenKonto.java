/*
 * Maps BuhaFibuMahnkostenKonto objects to a table with the columns id, parent, nummer,
 * bezeichnung, umsatzSteuer and isGelöscht. initFields declares the columns, loadObject reads one
 * row by id into an object, createUpdateString produces the matching UPDATE, and createObject
 * makes an empty object that loadObject can then fill. convert checks the versions 1.10, 1.11 and
 * 1.14 in that order and runs each step whose condition holds. The table name from the parent
 * constructor feeds the generated SQL, while the conversion statements name the table in lower
 * case.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaFibuMahnkostenKonto;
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
 * Persistenz für BuhaFibuMahnkostenKonto
 *
 */
public class SqlBuhaFibuMahnkostenKonto extends SqlTable
{

   // ---------------------------------------------------------------------------
   //	Methoden
   // ---------------------------------------------------------------------------

   //***************************************************************************
   /**
    * Konstruktor
    */
   public SqlBuhaFibuMahnkostenKonto ()
   {
   }

   //***************************************************************************
   /**
    * Konstruktor
    *
    * @param p_parent :  übergeordnetes Objekt
    */
   public SqlBuhaFibuMahnkostenKonto (MsObject p_parent)
   {
      // Only this constructor sets name and javaClassName; the empty one leaves them as SqlTable
      // has them, so SQL built by this class would lack this table name.
      super (p_parent);
      name          = "BuhaFibuMahnkostenKonto";
      javaClassName = "BuhaFibuMahnkostenKonto";
   }

   //***************************************************************************
   /**
    * Der Reihe nach alle Felder erzeugen und der Feld-Collection hinzufügen
    */
   public void initFields ()
   {
      // The names given here have to agree with the column labels used in loadObject and
      // createUpdateString; renaming one means changing all three methods.
      add(new SqlInteger(this, "id", false, false, "", ""));
      add(new SqlObjectId(this, "parent", false, false, "", ""));
      add(new SqlString(this, "nummer", false, false, "", ""));
      add(new SqlString(this, "bezeichnung", false, false, "", ""));
      add(new SqlObjectId(this, "umsatzSteuer", false, false, "", ""));
      add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));

      // id is the only key with the name "Primary"; each of the five other columns gets its own
      // unnamed key.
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
      // Passing any other type raises a ClassCastException that escapes the SQLException handler.
      BuhaFibuMahnkostenKonto obj = (BuhaFibuMahnkostenKonto)p_obj;

      try {
         // The object's id is inserted into the WHERE clause as a quoted string, so the query
         // targets that one row.
         MsResultSet rs = new MsResultSet (connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId ().get () + "'");
         try {

         // queryCreateObject rebuilds the referenced objects from the stored ids; the tax
         // reference must be a BuhaUmsatzSteuerArt or the cast fails.
         obj.setParent (((SqlTable) this).getDatabase ().queryCreateObject (rs.getObjectId ("parent")));
         obj.setNummer (rs.getString ("nummer"));
         obj.setBezeichnung (rs.getString ("bezeichnung"));
         obj.setUmsatzSteuer ((BuhaUmsatzSteuerArt) ((SqlTable) this).getDatabase ().queryCreateObject (rs.getObjectId ("umsatzSteuer")));
         obj.setIsGelöscht (rs.getBoolean ("isGelöscht"));
         } finally {
            // Closing in finally releases the result set whether or not the setters succeed.
            rs.close ();
         }
      }
      catch (SQLException e) {
         // The SQLException is logged and not rethrown, leaving the object partly filled if
         // reading stopped midway.
         MsSystem.println ("BuhaFibuMahnkostenKonto::loadObject::SQLException " + e);
         MsSystem.printStackTrace (e);
      }
   }

   //***************************************************************************
   /**
    * Erzeugt den UPDATE-Befehl für ein Objekt
    */
   public String createUpdateString (MsObject p_obj)
   {
      BuhaFibuMahnkostenKonto obj = (BuhaFibuMahnkostenKonto) p_obj ;

      // The SET list writes all six columns, id included, in the order of initFields, with the
      // last one left without a trailing comma.
      String returnString = "UPDATE " + name + " SET ";
      returnString += SqlInteger.toSqlString (obj.getId (), "id") + ", ";
      // getSqlParent supplies the parent here, the value that loadObject stored through setParent.
      returnString += SqlObjectId.toSqlString (obj.getSqlParent (), "parent") + ", ";
      returnString += SqlString.toSqlString (obj.getNummer (), "nummer") + ", ";
      returnString += SqlString.toSqlString (obj.getBezeichnung (), "bezeichnung") + ", ";
      returnString += SqlObjectId.toSqlString (obj.getUmsatzSteuer (), "umsatzSteuer") + ", ";
      returnString += SqlBoolean.toSqlString (obj.getIsGelöscht (), "isGelöscht");
      returnString += " WHERE id = '" + p_obj.getId ().get () + "'";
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
      // The new object holds only its id until loadObject reads the rest of the row.
      return new BuhaFibuMahnkostenKonto (new Integer (p_id));
   }

   //***************************************************************************
   /**
    * Konvertiere von einer Version auf die andere; ein Schritt läuft, wenn
    * p_from mindestens und p_to unter der jeweiligen Version liegt.
    */
   public void convert (MsString p_from, MsString p_to)
   {
      // Example: for p_from "1.11" and p_to "1.09", the 1.10 and 1.11 checks both hold and run in
      // that order, while the 1.14 check fails because 1.11 is below 1.14.
      if (p_from.greaterOrEquals ("1.10") && p_to.lower ("1.10") ) {
         convertTo110 ();
      }

      if (p_from.greaterOrEquals ("1.11") && p_to.lower ("1.11") ) {
         convertTo111 ();
      }

      if (p_from.greaterOrEquals ("1.14") && p_to.lower ("1.14") ) {
         convertTo114 ();
      }

   }

   //***************************************************************************
   /**
    * Konvertiere in Version 1.10 (keine Änderungen an dieser Tabelle)
    */
   public void convertTo110 ()
   {
   }

void newMethod (){};

   //***************************************************************************
   /**
    * Konvertiere von älteren Version auf 1.11
    */
   public void convertTo111 ()
   {
      // Both reference columns become NOT NULL text columns, parent with 64 characters and
      // umsatzSteuer with 32, matching the ids read through getObjectId.
      connection.executeUpdate (
               "ALTER TABLE `buhafibumahnkostenkonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
      connection.executeUpdate (
               "ALTER TABLE `buhafibumahnkostenkonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
   }

   //***************************************************************************
   /**
    * Konvertiere von älteren Version auf 1.14
    */
   public void convertTo114 ()
   {
      // Only the row with id 1 is relabelled; the other rows keep their bezeichnung.
      connection.executeUpdate (
               "UPDATE buhafibumahnkostenkonto SET bezeichnung= 'Mahnkonto fehlt' WHERE id=1");
   }

}
