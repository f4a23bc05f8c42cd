/*
 * Maps product-group accounts (BuhaFibuWarenGruppeKonto) to a table of the same name. Its columns
 * are those of the shipping-cost account table plus betrifft, an object reference to the group the
 * account concerns. loadObject fills an existing object from its row, createUpdateString writes it
 * back in the same column order, and convert applies the 1.10, 1.11 and 1.14 steps in ascending
 * order. Each step runs only when the old version is below its threshold and the new version is at
 * or above it. convertTo114 then renames the rows with ids 2 to 4.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.Buchhaltung;
import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.buchhaltung.komponente.BuhaFibuWarenGruppeKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoMitBetrifftGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaWarenGruppenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuWarenGruppeKonto extends SqlTable
{
	public SqlBuhaFibuWarenGruppeKonto()
	{
	}
	
	/**
	 * Sets the table name used in the SELECT and UPDATE strings, and the class name of the objects
	 * this table stores.
	 */
	public SqlBuhaFibuWarenGruppeKonto(MsObject parent)
	{
		super(parent);
		name="BuhaFibuWarenGruppeKonto";
		javaClassName="BuhaFibuWarenGruppeKonto";
	}
	
	/**
	 * Column order here matches loadObject and createUpdateString, with betrifft added last in all
	 * three.
	 */
	public void initFields()
	{
		//Spalten einfügen
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"nummer",false,false,"",""));
		add(new SqlString(this,"buchungsschlüssel",false,false,"",""));
		add(new SqlString(this,"bezeichnung",false,false,"",""));
		add(new SqlObjectId(this,"umsatzSteuer",false,false,"",""));
		add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
		add(new SqlObjectId(this,"betrifft",false,false,"",""));
		
		//Primary und Unique keys
		this.addKey("Primary","id");
		this.addKey("","parent");
		this.addKey("","nummer");
		this.addKey("","buchungsschlüssel");
		this.addKey("","bezeichnung");
		this.addKey("","umsatzSteuer");
		this.addKey("","isGelöscht");
		this.addKey("","betrifft");
	}

	/**
	 * Overwrites every field of an object that already has its id, including the betrifft
	 * reference, which is resolved through the database.
	 */
	public void loadObject(MsObject object)
	{
		BuhaFibuWarenGruppeKonto tmpObject=(BuhaFibuWarenGruppeKonto)object;
 
		// Declared outside the try so the finally block can close it. If the query constructor
		// throws, resultSet stays null and closing is skipped.
		MsResultSet resultSet=null;
		try
		{
			resultSet=new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");

			tmpObject.setParent(this.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));			
			tmpObject.setNummer(resultSet.getString("nummer"));			
			tmpObject.setBuchungsschlüssel(resultSet.getString("buchungsschlüssel"));			
			tmpObject.setBezeichnung(resultSet.getString("bezeichnung"));			
			tmpObject.setUmsatzSteuer((BuhaUmsatzSteuerArt)this.getDatabase().queryCreateObject(resultSet.getObjectId("umsatzSteuer")));			
			tmpObject.setIsGelöscht(resultSet.getBoolean("isGelöscht"));			
			tmpObject.setBetrifft((BuhaAbstractFibuTyp)this.getDatabase().queryCreateObject(resultSet.getObjectId("betrifft")));			

			
		}
		catch (SQLException e)
		{
			// The exception is only printed, so fields after the failing getter keep their earlier
			// values.
			MsSystem.println("BuhaFibuWarenGruppeKonto::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);		
		}
		finally
		{
			if (resultSet!=null)
			{
				try
				{
					// Close failures are caught and printed here, so they never escape loadObject.
					resultSet.close();
				}
				catch (Exception e)
				{
					MsSystem.println("BuhaFibuWarenGruppeKonto::loadObject::close "+e);
				}
			}
		}
		
	}

	/**
	 * For id 3 the statement is "UPDATE BuhaFibuWarenGruppeKonto SET id=…, …, betrifft=… WHERE id
	 * = '3'", with the exact column format left to the toSqlString helpers.
	 */
	public String createUpdateString(MsObject object)
	{
		BuhaFibuWarenGruppeKonto tmpObject=(BuhaFibuWarenGruppeKonto)object;

		String update=new String("UPDATE ");
		update+=(name+" SET ");
		update+=(SqlInteger.toSqlString(tmpObject.getId(),"id"));
		update+=(", ");
		update+=(SqlObjectId.toSqlString(tmpObject.getSqlParent(),"parent"));
		update+=(", ");
		update+=(SqlString.toSqlString(tmpObject.getNummer(),"nummer"));
		update+=(", ");
		update+=(SqlString.toSqlString(tmpObject.getBuchungsschlüssel(),"buchungsschlüssel"));
		update+=(", ");
		update+=(SqlString.toSqlString(tmpObject.getBezeichnung(),"bezeichnung"));
		update+=(", ");
		update+=(SqlObjectId.toSqlString(tmpObject.getUmsatzSteuer(),"umsatzSteuer"));
		update+=(", ");
		update+=(SqlBoolean.toSqlString(tmpObject.getIsGelöscht(),"isGelöscht"));
		update+=(", ");
		update+=(SqlObjectId.toSqlString(tmpObject.getBetrifft(),"betrifft"));
		
		//Where Bedingung zum eindeutigen definieren des Objektes - id
		update+=(" WHERE id = '"+object.getId().get()+"'");

		return update;
	}


	/**
	 * Returns an object that carries only the id, with no other fields set.
	 */
	public MsObject createObject(int objekt_id)
	{
		return new BuhaFibuWarenGruppeKonto(new Integer(objekt_id));
	}

	/**
	 * There is no 1.21 step here, unlike the shipping-cost account table.
	 */
	public void convert(MsString versionNew,MsString versionOld)
	{
		if (versionNew.greaterOrEquals("1.10") && versionOld.lower("1.10"))
			convertTo110();
		if (versionNew.greaterOrEquals("1.11") && versionOld.lower("1.11"))
			convertTo111();
		if (versionNew.greaterOrEquals("1.14") && versionOld.lower("1.14"))
			convertTo114();

	}

	void newMethod()
	{
	}

	/**
	 * Checks the existing column list first, so the ADD runs only when the column is missing.
	 */
	public void convertTo110()
	{
		java.util.Vector<String> strings = getFieldsFromDatabase();
		if (! strings.contains("buchungsschlüssel"))
			connection.executeUpdate("ALTER TABLE `buhafibuwarengruppekonto` ADD `buchungsschlüssel` VARCHAR(2)  NOT NULL AFTER `nummer`");
	}
	/**
	 * The four column changes run without a schema check. Only after them does the data step below
	 * run.
	 */
	public void convertTo111()
	{
		connection.executeUpdate("ALTER TABLE `buhafibuwarengruppekonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibuwarengruppekonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibuwarengruppekonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `buhafibuwarengruppekonto` CHANGE `betrifft` `betrifft` VARCHAR(64)  NOT NULL");

		//Nur ein Warengruppekonto vorhanden: hier die neuen anlegen!
		if(((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getWarenGruppeKonten().size()==1)
		{
			// Each of the three accounts gets number "0", one tax kind, and the first product
			// group as its betrifft target.
			BuhaAbstractFibuKontoGenerated kontoVoll=new BuhaFibuWarenGruppeKonto(beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung(),"0",
			((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getVoll(),
			((BuhaWarenGruppenGenerated)((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getWarenGruppen()).first());
			// "----" is only a placeholder name, which convertTo114 replaces for rows 2 to 4.
			kontoVoll.setBezeichnung("----");

			BuhaAbstractFibuKontoGenerated kontoHalb=new BuhaFibuWarenGruppeKonto(beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung(),"0",
			((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getHalb(),
			((BuhaWarenGruppenGenerated)((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getWarenGruppen()).first());
			kontoHalb.setBezeichnung("----");

			BuhaAbstractFibuKontoGenerated kontoKeine=new BuhaFibuWarenGruppeKonto(beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung(),"0",
			((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getKeine(),
			((BuhaWarenGruppenGenerated)((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getWarenGruppen()).first());
			kontoKeine.setBezeichnung("----");
			((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getWarenGruppeKonten().add(kontoVoll);
			((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getWarenGruppeKonten().add(kontoHalb);
			((BuchhaltungGenerated)beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung()).getWarenGruppeKonten().add(kontoKeine);
		}
	}
	/**
	 * Sets names on rows 2, 3 and 4 by id. An UPDATE whose id matches no row changes nothing and
	 * raises no error.
	 */
	public void convertTo114()
	{
		connection.executeUpdate("UPDATE buhafibuwarengruppekonto SET bezeichnung= 'Kostenkonto fehlt (voll)' WHERE id=2");
		connection.executeUpdate("UPDATE buhafibuwarengruppekonto SET bezeichnung= 'Kostenkonto fehlt (halb)' WHERE id=3");
		connection.executeUpdate("UPDATE buhafibuwarengruppekonto SET bezeichnung= 'Kostenkonto fehlt (keine)' WHERE id=4");
	}
}
