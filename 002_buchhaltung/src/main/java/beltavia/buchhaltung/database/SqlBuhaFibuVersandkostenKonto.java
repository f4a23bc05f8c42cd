/*
 * Maps shipping-cost accounts (BuhaFibuVersandkostenKonto) to a table of the same name. initFields
 * declares seven columns, loadObject reads one row by id into an existing object, and
 * createUpdateString writes that object back with the same column order. convert upgrades the
 * stored data by running each migration step whose version lies above the old version and at or
 * below the new one, in ascending order. For example, old 1.09 and new 1.14 run convertTo110,
 * convertTo111 and convertTo114, but not convertTo121.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.Buchhaltung;
import beltavia.buchhaltung.komponente.BuhaFibuVersandkostenKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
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

public class SqlBuhaFibuVersandkostenKonto extends SqlTable
{
	public SqlBuhaFibuVersandkostenKonto()
	{
	}
	
	/**
	 * name is the table used in the SELECT and UPDATE strings, while the migration statements
	 * spell the table name in lower case.
	 */
	public SqlBuhaFibuVersandkostenKonto(MsObject parent)
	{
		super(parent);
		name="BuhaFibuVersandkostenKonto";
		javaClassName="BuhaFibuVersandkostenKonto";
	}
	
	/**
	 * Each column gets a plain key besides the primary key on id.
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
		
		//Primary und Unique keys
		this.addKey("Primary","id");
		this.addKey("","parent");
		this.addKey("","nummer");
		this.addKey("","buchungsschlüssel");
		this.addKey("","bezeichnung");
		this.addKey("","umsatzSteuer");
		this.addKey("","isGelöscht");
	}

	/**
	 * Expects object to already carry its id; every other field is overwritten from the row with
	 * that id.
	 */
	public void loadObject(MsObject object)
	{
		BuhaFibuVersandkostenKonto tmpObject=(BuhaFibuVersandkostenKonto)object;
 
		try
		{
			// The result set is closed in the finally block even when a getter throws.
			MsResultSet resultSet=new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try
			{

			// Stored object ids are turned back into objects through the database, so referenced
			// objects are resolved while this one loads.
			tmpObject.setParent(this.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));			
			tmpObject.setNummer(resultSet.getString("nummer"));			
			tmpObject.setBuchungsschlüssel(resultSet.getString("buchungsschlüssel"));			
			tmpObject.setBezeichnung(resultSet.getString("bezeichnung"));			
			tmpObject.setUmsatzSteuer((BuhaUmsatzSteuerArt)this.getDatabase().queryCreateObject(resultSet.getObjectId("umsatzSteuer")));			
			tmpObject.setIsGelöscht(resultSet.getBoolean("isGelöscht"));			

			
			}
			finally
			{
				resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// The exception is only printed, so any fields after the failing getter keep their
			// previous values.
			MsSystem.println("BuhaFibuVersandkostenKonto::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);		
		}
		
	}

	/**
	 * id appears both in SET and in WHERE, so for id 2 the statement ends with "WHERE id = '2'"
	 * and rewrites the id to itself.
	 */
	public String createUpdateString(MsObject object)
	{
		BuhaFibuVersandkostenKonto tmpObject=(BuhaFibuVersandkostenKonto)object;

		String update=new String("UPDATE ");
		update+=(name+" SET ");
		update+=(SqlInteger.toSqlString(tmpObject.getId(),"id"));
		update+=(", ");
		// The parent column is filled from getSqlParent rather than from the parent object itself.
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
		
		//Where Bedingung zum eindeutigen definieren des Objektes - id
		update+=(" WHERE id = '"+object.getId().get()+"'");

		return update;
	}


	/**
	 * Creates an object that holds only its id, and leaves the remaining fields unset.
	 */
	public MsObject createObject(int objekt_id)
	{
		return new BuhaFibuVersandkostenKonto(new Integer(objekt_id));
	}

	public void convert(MsString versionNew,MsString versionOld)
	{
	if (versionNew.greaterOrEquals("1.10") && versionOld.lower("1.10"))
		convertTo110();
	if (versionNew.greaterOrEquals("1.11") && versionOld.lower("1.11"))
		convertTo111();
	if (versionNew.greaterOrEquals("1.14") && versionOld.lower("1.14"))
		convertTo114();
	if (versionNew.greaterOrEquals("1.21") && versionOld.lower("1.21"))
		convertTo121();
	}

	void newMethod()
	{
	}
	
	/**
	 * Reads the current column list first, so running this step again does not try to add the
	 * column twice.
	 */
	public void convertTo110()
	{
		java.util.Vector<String> strings = getFieldsFromDatabase();
		if (! strings.contains("buchungsschlüssel"))
			connection.executeUpdate("ALTER TABLE `buhafibuversandkostenkonto` ADD `buchungsschlüssel` VARCHAR(2)  NOT NULL AFTER `nummer`");
	}
	/**
	 * Unlike convertTo110, this step runs its column changes without checking the current schema.
	 */
	public void convertTo111()
	{
	connection.executeUpdate("ALTER TABLE `buhafibuversandkostenkonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
	connection.executeUpdate("ALTER TABLE `buhafibuversandkostenkonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
	connection.executeUpdate("ALTER TABLE `buhafibuversandkostenkonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
	}

	public void convertTo114()
	{
	// Renames only the row with id 1, which convertTo121 later keeps as the first account.
	connection.executeUpdate("UPDATE buhafibuversandkostenkonto SET bezeichnung= 'Versandkostenkonto fehlt' WHERE id=1");
	}
	/**
	 * Runs after the 1.14 step, so row 1 already has its 1.14 name when this step starts.
	 */
	public void convertTo121()
	{
		//Vorhandene VK-Konten löschen, ABER DER ERSTE DARF NICHT GELÖSCHT WERDEN!
		beltavia.system.MsAbstractCollection kvkKonten=beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung().getVersandkostenKontenWithoutFirst();
		if (kvkKonten.size()>0)
		{
			// Removing from the last index down keeps the indices of items that are not yet
			// removed stable, because each removal only shifts entries behind it.
			for (int j=kvkKonten.size()-1;j>=0;j--)
			{
				kvkKonten.removeAlsoFromDatabase(j);
			}
		}
		//Für jede Steuergruppe ein Sammel-Konto 2-4
		BuhaFibuVersandkostenKonto kontoVoll=new BuhaFibuVersandkostenKonto(beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung(),"0",((BuchhaltungGenerated)Buchhaltung.getBuchhaltung())
		.getUmsatzSteuerArten().getVoll());
		kontoVoll.setBezeichnung("Versandkostenkonto fehlt (voll)");
		kontoVoll.setId(2);
		BuhaFibuVersandkostenKonto kontoHalb=new BuhaFibuVersandkostenKonto(beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung(),"0",((BuchhaltungGenerated)Buchhaltung.getBuchhaltung())
		.getUmsatzSteuerArten().getHalb());
		kontoHalb.setBezeichnung("Versandkostenkonto fehlt (halb)");
		kontoHalb.setId(3);
		BuhaFibuVersandkostenKonto kontoKeine=new BuhaFibuVersandkostenKonto(beltavia.buchhaltung.komponente.Buchhaltung.getBuchhaltung(),"0",((BuchhaltungGenerated)Buchhaltung.getBuchhaltung())
		.getUmsatzSteuerArten().getKeine());
		kontoKeine.setBezeichnung("Versandkostenkonto fehlt (keine)");
		kontoKeine.setId(4);
		((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getVersandkostenKonten().add(kontoVoll);
		((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getVersandkostenKonten().add(kontoHalb);
		((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getVersandkostenKonten().add(kontoKeine);
	}
}
