/*
 * Maps BuhaFibuErluf6sGruppeKonto objects to table rows in the same way as
 * SqlBuhaFibuErhalteneSkontiKonto, plus an eighth column, betrifft, which loadObject resolves into
 * a BuhaAbstractFibuTyp. initFields declares the columns, loadObject reads one row by id into an
 * existing object, and createUpdateString writes all eight columns back. convert runs the 1.10,
 * 1.11 and 1.14 steps in ascending order. Besides changing columns, the 1.11 step can add three
 * placeholder accounts to the list held by Buchhaltung.getBuchhaltung(), and the 1.14 step
 * relabels the rows with ids 2 to 4.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.Buchhaltung;
import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.buchhaltung.komponente.BuhaFibuErluf6sGruppeKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuErluf6sGruppeKonto extends SqlTable
{
   //-----------------------------------------------------------------

   public SqlBuhaFibuErluf6sGruppeKonto()
   {
   }

   //-----------------------------------------------------------------

   public SqlBuhaFibuErluf6sGruppeKonto(MsObject parent)
   {
      super(parent);
      // The table name string differs from the class name and is the table the SELECT and UPDATE
      // statements address.
      name = "BuhaFibuErlösGruppeKonto";
      javaClassName = "BuhaFibuErlösGruppeKonto";
   }

   //-----------------------------------------------------------------

   public void initFields()
   {
      add(new SqlInteger(this, "id", false, false, "", ""));
      add(new SqlObjectId(this, "parent", false, false, "", ""));
      add(new SqlString(this, "nummer", false, false, "", ""));
      add(new SqlString(this, "buchungsschlüssel", false, false, "", ""));
      add(new SqlString(this, "bezeichnung", false, false, "", ""));
      add(new SqlObjectId(this, "umsatzSteuer", false, false, "", ""));
      add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
      // betrifft is the eighth column, and loadObject and createUpdateString both handle it last.
      add(new SqlObjectId(this, "betrifft", false, false, "", ""));

      addKey("Primary", "id");
      addKey("", "parent");
      addKey("", "nummer");
      addKey("", "buchungsschlüssel");
      addKey("", "bezeichnung");
      addKey("", "umsatzSteuer");
      addKey("", "isGelöscht");
      addKey("", "betrifft");
   }

   //-----------------------------------------------------------------

   public void loadObject(MsObject object)
   {
      // The cast throws ClassCastException if the object is of another type.
      BuhaFibuErluf6sGruppeKonto casted = (BuhaFibuErluf6sGruppeKonto) object;

      // lade Objekt aus der Datenbank
      try
      {
         // The row is looked up by its id quoted as a string, and the finally block closes the
         // result set whether or not a getter throws.
         MsResultSet dbObject = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = " + "'" + object.getId().get() + "'");
         try
         {

         casted.setParent(getDatabase().queryCreateObject(dbObject.getObjectId("parent")));
         casted.setNummer(dbObject.getString("nummer"));
         casted.setBuchungsschlüssel(dbObject.getString("buchungsschlüssel"));
         casted.setBezeichnung(dbObject.getString("bezeichnung"));
         casted.setUmsatzSteuer((BuhaUmsatzSteuerArt) getDatabase().queryCreateObject(dbObject.getObjectId("umsatzSteuer")));
         casted.setIsGelöscht(dbObject.getBoolean("isGelöscht"));
         // The stored id must resolve to a BuhaAbstractFibuTyp, or this cast throws inside the try
         // block.
         casted.setBetrifft((BuhaAbstractFibuTyp) getDatabase().queryCreateObject(dbObject.getObjectId("betrifft")));

         }
         finally
         {
            dbObject.close();
         }

      }
      catch (SQLException exception)
      {
         // Errors are printed and not rethrown, so the object may be left with only some fields
         // set.
         MsSystem.println("BuhaFibuErlösGruppeKonto::loadObject::SQLException " + exception);
         MsSystem.printStackTrace(exception);
      }
   }

   public String createUpdateString(MsObject object)
   {
      String result;
      BuhaFibuErluf6sGruppeKonto casted = (BuhaFibuErluf6sGruppeKonto) object;

      result = "UPDATE " + name + " SET ";

      // id is written back with its own value, together with the other columns.
      result += SqlInteger.toSqlString(casted.getId(), "id") + ", ";
      result += SqlObjectId.toSqlString(casted.getSqlParent(), "parent") + ", ";
      result += SqlString.toSqlString(casted.getNummer(), "nummer") + ", ";
      result += SqlString.toSqlString(casted.getBuchungsschlüssel(), "buchungsschlüssel") + ", ";
      result += SqlString.toSqlString(casted.getBezeichnung(), "bezeichnung") + ", ";
      result += SqlObjectId.toSqlString(casted.getUmsatzSteuer(), "umsatzSteuer") + ", ";
      result += SqlBoolean.toSqlString(casted.getIsGelöscht(), "isGelöscht") + ", ";
      // The final column has no trailing comma because the WHERE clause follows.
      result += SqlObjectId.toSqlString(casted.getBetrifft(), "betrifft");

      result += " WHERE id = " + "'" + object.getId().get() + "'";

      return result;
   }

   public MsObject createObject(int id)
   {
      return new BuhaFibuErluf6sGruppeKonto(new Integer(id));
   }

   public void convert(MsString newVersion, MsString oldVersion)
   {
      
      
      // A step runs when its version is above the old version and at or below the new one. For
      // example, old 1.09 and new 1.11 run convertTo110 and then convertTo111, while 1.14 is
      // skipped.
      if ((newVersion.greaterOrEquals("1.10")) && (oldVersion.lower("1.10")))
      {
         convertTo110();
      }
      if ((newVersion.greaterOrEquals("1.11")) && (oldVersion.lower("1.11")))
      {
         convertTo111();
      }
      if ((newVersion.greaterOrEquals("1.14")) && (oldVersion.lower("1.14")))
      {
        convertTo114();
      }
   }

   void newMethod()
   {
   }

   public void convertTo110()
   {
		// The column check makes this step harmless if buchungsschlüssel already exists.
		if (!getFieldsFromDatabase().contains("buchungsschlüssel"))
		   connection.executeUpdate("ALTER TABLE `buhafibuerlösgruppekonto` ADD `buchungsschlüssel` VARCHAR(2)  NOT NULL AFTER `nummer`");
   }
   
   public void convertTo111()
   {
	   // Four unguarded column redefinitions, the last setting the width of betrifft.
	   connection.executeUpdate("ALTER TABLE `buhafibuerlösgruppekonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
	   connection.executeUpdate("ALTER TABLE `buhafibuerlösgruppekonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
	   connection.executeUpdate("ALTER TABLE `buhafibuerlösgruppekonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
	   connection.executeUpdate("ALTER TABLE `buhafibuerlösgruppekonto` CHANGE `betrifft` `betrifft` VARCHAR(64)  NOT NULL");
	   // Platzhalterkonten für volle, halbe und keine Umsatzsteuer anlegen
	   if (Buchhaltung.getBuchhaltung().getErlösGruppeKonten().size()==1)
	   {
		   // This branch is reached only when the list holds exactly one account. Each new account
		   // gets nummer "0" and the first entry of getErlösGruppen(), and they differ only in tax
		   // type.
		   BuhaAbstractFibuKontoGenerated erlöse = new BuhaFibuErluf6sGruppeKonto(Buchhaltung.getBuchhaltung(), "0",Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().getVoll(),Buchhaltung.getBuchhaltung().getErlösGruppen().first());
		   // The label "----" is set while the account is built, before it joins the list.
		   erlöse.setBezeichnung("----");
		   BuhaAbstractFibuKontoGenerated erlöse1 = new BuhaFibuErluf6sGruppeKonto(Buchhaltung.getBuchhaltung(), "0",Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().getHalb(),Buchhaltung.getBuchhaltung().getErlösGruppen().first());
		   erlöse1.setBezeichnung("----");
		   BuhaAbstractFibuKontoGenerated erlöse2 = new BuhaFibuErluf6sGruppeKonto(Buchhaltung.getBuchhaltung(), "0",Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().getKeine(),Buchhaltung.getBuchhaltung().getErlösGruppen().first());
		   erlöse2.setBezeichnung("----");
		   // All three accounts are built first and then added in the order voll, halb, keine.
		   Buchhaltung.getBuchhaltung().getErlösGruppeKonten().add(erlöse);
		   Buchhaltung.getBuchhaltung().getErlösGruppeKonten().add(erlöse1);
		   Buchhaltung.getBuchhaltung().getErlösGruppeKonten().add(erlöse2);
	   }
   }
   
   public void convertTo114()
   {
     // Relabels only the rows with ids 2, 3 and 4, naming the voll, halb and keine cases in that
     // order, and leaves every other row unchanged.
     connection.executeUpdate("UPDATE buhafibuerlösgruppekonto SET bezeichnung= 'Erlöskonto fehlt (voll)' WHERE id=2");
     connection.executeUpdate("UPDATE buhafibuerlösgruppekonto SET bezeichnung= 'Erlöskonto fehlt (halb)' WHERE id=3");
     connection.executeUpdate("UPDATE buhafibuerlösgruppekonto SET bezeichnung= 'Erlöskonto fehlt (keine)' WHERE id=4");
   }
}
