/*
 * Maps BuhaFibuProvisionGruppeKonto objects to an eight-column table, including a booking key and
 * a betrifft reference that the other account tables lack. initFields declares the columns,
 * loadObject fills an object from the row with its id, createUpdateString writes all eight columns
 * back, and createObject makes the empty object first. convert runs the steps for 1.10, 1.11 and
 * 1.14 in that order: 1.10 adds the booking key column if it is missing, 1.11 redefines column
 * types and fills betrifft for rows 2 to 4, and 1.14 relabels those rows.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.buchhaltung.komponente.BuhaFibuProvisionGruppeKonto;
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
 * Persistenz für BuhaFibuProvisionGruppeKonto
 *
 */
public class SqlBuhaFibuProvisionGruppeKonto extends SqlTable
{

   // ---------------------------------------------------------------------------
   //	Methoden
   // ---------------------------------------------------------------------------

   //***************************************************************************
   /**
    * Konstruktor
    */
   public SqlBuhaFibuProvisionGruppeKonto ()
   {
   }

   //***************************************************************************
   /**
    * Konstruktor
    *
    * @param p_parent :  übergeordnetes Objekt
    */
   public SqlBuhaFibuProvisionGruppeKonto (MsObject p_parent)
   {
      // The no-argument constructor sets no table name, so SQL built by loadObject and
      // createUpdateString gets this table only on an instance made here.
      super (p_parent);
      name          = "BuhaFibuProvisionGruppeKonto";
      javaClassName = "BuhaFibuProvisionGruppeKonto";
   }

   //***************************************************************************
   /**
    * Der Reihe nach alle Felder erzeugen und der Feld-Collection hinzufügen
    */
   public void initFields ()
   {
      // Column names here must match the labels read in loadObject, written in createUpdateString,
      // and used in the ALTER statements of the conversion steps.
      add(new SqlInteger(this, "id", false, false, "", ""));
      add(new SqlObjectId(this, "parent", false, false, "", ""));
      add(new SqlString(this, "nummer", false, false, "", ""));
      add(new SqlString(this, "buchungsschlüssel", false, false, "", ""));
      add(new SqlString(this, "bezeichnung", false, false, "", ""));
      add(new SqlObjectId(this, "umsatzSteuer", false, false, "", ""));
      add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
      add(new SqlObjectId(this, "betrifft", false, false, "", ""));

      // Besides the "Primary" key on id, each of the seven other columns gets a separate key with
      // an empty name.
      addKey("Primary", "id");
      addKey("", "parent");
      addKey("", "nummer");
      addKey("", "buchungsschlüssel");
      addKey("", "bezeichnung");
      addKey("", "umsatzSteuer");
      addKey("", "isGelöscht");
      addKey("", "betrifft");

   }

   //***************************************************************************
   /**
    * Lädt den Inhalt eines Objekts aus der Datenbank
    *
    * @param p_obj :  das zu ladende Objekt
    */
   public void loadObject (MsObject p_obj)
   {
      // A mismatched type throws a ClassCastException here, outside what the SQLException catch
      // covers.
      BuhaFibuProvisionGruppeKonto obj = (BuhaFibuProvisionGruppeKonto)p_obj;

      try {
         // The row is picked by the object's own id, inserted into the query as quoted text.
         MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+ name + " WHERE id = '"+ obj.getId ().get () +"'");
         try {

         // The three reference columns hold object ids that queryCreateObject turns back into
         // objects: parent stays a plain object, umsatzSteuer is cast to BuhaUmsatzSteuerArt and
         // betrifft to BuhaAbstractFibuTyp.
         obj.setParent ( ((SqlTable)this).getDatabase ().queryCreateObject ( rs.getObjectId ("parent") ));
         obj.setNummer ( rs.getString ("nummer")  );
         // The booking key column is added by convertTo110, so reading it assumes the table has
         // been converted at least to that stage.
         obj.setBuchungsschlüssel ( rs.getString ("buchungsschlüssel")  );
         obj.setBezeichnung ( rs.getString ("bezeichnung")  );
         obj.setUmsatzSteuer ( (BuhaUmsatzSteuerArt )((SqlTable)this).getDatabase ().queryCreateObject ( rs.getObjectId ("umsatzSteuer") ));
         obj.setIsGelöscht ( rs.getBoolean ("isGelöscht")  );
         obj.setBetrifft ( (BuhaAbstractFibuTyp )((SqlTable)this).getDatabase ().queryCreateObject ( rs.getObjectId ("betrifft") ));

         } finally {
            // The result set is closed in finally, also when one of the casts or setters above
            // throws.
            rs.close ();
         }
      }
      catch ( SQLException e ) {
         // Failures are only logged; the object keeps any fields set before the exception and the
         // caller is not told.
         MsSystem.println ("BuhaFibuProvisionGruppeKonto::loadObject::SQLException " + e);
         MsSystem.printStackTrace (e);
      }
   }

   //***************************************************************************
   /**
    * Erzeugt den UPDATE-Befehl für ein Objekt
    */
   public String createUpdateString (MsObject p_obj)
   {
      BuhaFibuProvisionGruppeKonto obj = (BuhaFibuProvisionGruppeKonto) p_obj ;

      // All eight columns, id included, go into the SET list in initFields order; only the last,
      // betrifft, has no comma after it.
      String returnString = "UPDATE "+ name +" SET ";

      returnString += SqlInteger.toSqlString (obj.getId (), "id") +", ";
      returnString += SqlObjectId.toSqlString (obj.getSqlParent (), "parent") +", ";
      returnString += SqlString.toSqlString (obj.getNummer (), "nummer") +", ";
      returnString += SqlString.toSqlString (obj.getBuchungsschlüssel (), "buchungsschlüssel") +", ";
      returnString += SqlString.toSqlString (obj.getBezeichnung (), "bezeichnung") +", ";
      returnString += SqlObjectId.toSqlString (obj.getUmsatzSteuer (), "umsatzSteuer") +", ";
      returnString += SqlBoolean.toSqlString (obj.getIsGelöscht (), "isGelöscht") +", ";
      // betrifft is written in object-id form, the same form loadObject reads back with
      // getObjectId.
      returnString += SqlObjectId.toSqlString (obj.getBetrifft (), "betrifft");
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
      // Only the id is filled in; loadObject supplies the other seven fields.
      return new BuhaFibuProvisionGruppeKonto (new Integer (p_id));
   }

   //***************************************************************************
   /**
    * Konvertiere von einer Version auf die andere; ein Schritt läuft, wenn
    * p_from mindestens und p_to unter der jeweiligen Version liegt.
    */
   public void convert (MsString p_from, MsString p_to)
   {
      // Example: for p_from "1.14" and p_to "1.09", all three checks hold, so convertTo110,
      // convertTo111 and convertTo114 run one after another in that order.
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

void newMethod (){};

   //***************************************************************************
   /**
    * Konvertiere von älteren Version auf 1.10
    */
   public void convertTo110 ()
   {
      // The check against the live column list lets this step run again without failing on a
      // duplicate column; the name must match the spelling with the umlaut exactly.
      if (!((SqlTable) this).getFieldsFromDatabase ().contains ("buchungsschlüssel")) {
         // The new column is placed after nummer, holds at most two characters, and cannot be
         // NULL.
         connection.executeUpdate (
                  "ALTER TABLE `buhafibuprovisiongruppekonto` ADD `buchungsschlüssel` VARCHAR(2)  NOT NULL AFTER `nummer`");
      }
   }

   //***************************************************************************
   /**
    * Konvertiere von älteren Version auf 1.11
    */
   public void convertTo111 ()
   {
      // Redefines the two reference columns, betrifft and umsatzSteuer, and bezeichnung as NOT
      // NULL text of fixed widths, so values written later must fit these lengths.
      connection.executeUpdate (
               "ALTER TABLE `buhafibuprovisiongruppekonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
      connection.executeUpdate (
               "ALTER TABLE `buhafibuprovisiongruppekonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
      connection.executeUpdate (
               "ALTER TABLE `buhafibuprovisiongruppekonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
      connection.executeUpdate (
               "ALTER TABLE `buhafibuprovisiongruppekonto` CHANGE `betrifft` `betrifft` VARCHAR(64)  NOT NULL");
      // Rows 2, 3 and 4 get the same betrifft value, written in the text form the widened
      // VARCHAR(64) column holds.
      connection.executeUpdate (
               "UPDATE buhafibuprovisiongruppekonto SET betrifft= 'BuhaProvisionsGruppe:1' WHERE id=2");
      connection.executeUpdate (
               "UPDATE buhafibuprovisiongruppekonto SET betrifft= 'BuhaProvisionsGruppe:1' WHERE id=3");
      connection.executeUpdate (
               "UPDATE buhafibuprovisiongruppekonto SET betrifft= 'BuhaProvisionsGruppe:1' WHERE id=4");
      // Row 4 also gets a placeholder label, which convertTo114 later overwrites.
      connection.executeUpdate (
               "UPDATE buhafibuprovisiongruppekonto SET bezeichnung= '----' WHERE id=4");
   }

   //***************************************************************************
   /**
    * Konvertiere von älteren Version auf 1.14
    */
   public void convertTo114 ()
   {
      // Rows 2 to 4 each get a distinct label; when convertTo111 runs in the same convert call it
      // runs first, so these labels replace its placeholder for row 4.
      connection.executeUpdate (
               "UPDATE buhafibuprovisiongruppekonto SET bezeichnung= 'Provisionskonto fehlt (voll)' WHERE id=2");
      connection.executeUpdate (
               "UPDATE buhafibuprovisiongruppekonto SET bezeichnung= 'Provisionskonto fehlt (halb)' WHERE id=3");
      connection.executeUpdate (
               "UPDATE buhafibuprovisiongruppekonto SET bezeichnung= 'Provisionskonto fehlt (keine)' WHERE id=4");
   }

}
