/*
 * Maps SchutzUmschlag objects to a database table of the same name. initFields declares the
 * table's seventeen columns and their keys. loadObject reads the row whose id matches the object
 * and turns each object-id column into a linked object through the shared database.
 * createUpdateString builds the matching UPDATE statement as text, and createObject makes a bare
 * instance for a given id that loadObject can then fill. The fremdkosten list is read from
 * FremdkostenItem rows pointing back at this object, and the UPDATE text does not include it.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.SchutzUmschlag;
import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 *	Diese Klasse beinhaltet den Datenbankzugriff für die
 * 	Struktur-Klasse: 	SchutzUmschlag
 *
 */
public class SqlSchutzUmschlag extends SqlTable
{
	public SqlSchutzUmschlag()
	{
		super();
	}

	/**
	 * Only this constructor sets the table name and the class name used in the queries below; the
	 * no-argument constructor sets neither.
	 */
	public SqlSchutzUmschlag(MsObject object)
	{
		super(object);
		name = "SchutzUmschlag";
		javaClassName = "SchutzUmschlag";
	}

	public boolean queryParentIndex()
	{
		return true;
	}

	public boolean queryStammdaten()
	{
		return false;
	}

	/**
	 * Der Content des Objektes wird beschrieben
	 */
	public void initFields()
	{
		// The column names given here are the ones addKey and the queries below refer to by
		// string, so a rename must be made in every place at once.
		add(new SqlInteger			(this,"id",false,false,"",""));
		add(new SqlObjectId			(this,"parent",false,false,"",""));
		add(new SqlString			(this,"name",false,false,"",""));
		add(new SqlObjectId			(this,"druckverfahren",false,false,"",""));
		add(new SqlObjectId			(this,"produktEingaben",false,false,"",""));
		add(new SqlObjectId			(this,"farbEingaben",false,false,"",""));
		add(new SqlObjectId			(this,"falzBogenGruppen",false,false,"",""));
		add(new SqlObjectId			(this,"maschinenBogenGruppen",false,false,"",""));
		add(new SqlObjectId			(this,"nutzenBogenGruppen",false,false,"",""));
		add(new SqlObjectId			(this,"rohBogenGruppen",false,false,"",""));
		add(new SqlObjectId			(this,"vorstufe",false,false,"",""));
		add(new SqlObjectId			(this,"formerstellung",false,false,"",""));
		add(new SqlObjectId			(this,"druckarbeiten",false,false,"",""));
		add(new SqlObjectId			(this,"weiterverarbeitung",false,false,"",""));
		add(new SqlProzent	(this,"auflageProzent",false,false,"",""));
		add(new SqlObjectId			(this,"fremdkosten",false,false,"",""));
		add(new SqlObjectId			(this,"artikelKalkulationsKomponente",false,false,"",""));

		// Every column gets a key: id is the one named Primary, and all the others get an empty
		// key name.
		addKey("Primary", "id");
		addKey("","parent");
		addKey("","name");
		addKey("","druckverfahren");
		addKey("","produktEingaben");
		addKey("","farbEingaben");
		addKey("","falzBogenGruppen");
		addKey("","maschinenBogenGruppen");
		addKey("","nutzenBogenGruppen");
		addKey("","rohBogenGruppen");
		addKey("","vorstufe");
		addKey("","formerstellung");
		addKey("","druckarbeiten");
		addKey("","weiterverarbeitung");
		addKey("","auflageProzent");
		addKey("","fremdkosten");
		addKey("","artikelKalkulationsKomponente");
	}

	/**
	 * Das Objekt wird mit Werten belegt
	 * @param object Das Objekt, welches zu belegen ist.
	 */
	public void loadObject(MsObject object)
	{
		// The cast throws a ClassCastException if an object of another type is passed in.
		SchutzUmschlag kk = (SchutzUmschlag) object;
		try
		{
			// The object's current id is put between quotes inside the query text, so only that
			// row is read.
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			kk.setId(rs.getInteger("id"));
			// The parent is kept as a generic object with no cast, while each linked component
			// below is cast to its own type and fails with a ClassCastException if its stored id
			// resolves to something else.
			kk.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			kk.setName(rs.getString("name"));
			kk.setDruckverfahren((Druckverfahren) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckverfahren")));
			kk.setProduktEingaben((ProduktEingaben) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktEingaben")));
			kk.setFarbEingaben((FarbEingaben) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("farbEingaben")));
			kk.setFalzBogenGruppen((FalzBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("falzBogenGruppen")));
			kk.setMaschinenBogenGruppen((MaschinenBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("maschinenBogenGruppen")));
			kk.setNutzenBogenGruppen((NutzenBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nutzenBogenGruppen")));
			kk.setRohBogenGruppen((RohBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("rohBogenGruppen")));
			kk.setVorstufe((Vorstufe) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("vorstufe")));
			kk.setFormerstellung((Formerstellung) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("formerstellung")));
			kk.setDruckarbeiten((Druckarbeiten) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckarbeiten")));
			kk.setWeiterverarbeitung((Weiterverarbeitung) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("weiterverarbeitung")));
			// The percentage column is read directly and needs no object lookup.
			kk.setAuflageProzent(rs.getProzent("auflageProzent"));
			// Fremdkosten does not come from the fremdkosten column. It is collected from the
			// FremdkostenItem rows whose parent column holds the class name, a colon and this id;
			// for id 42 the parent value is 'SchutzUmschlag:42'.
			kk.setFremdkosten(rs.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "FremdkostenItem"));
			kk.setArtikelKalkulationsKomponente((ArtikelKalkulationsKomponente) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("artikelKalkulationsKomponente")));

			// rs is closed also when a read throws an SQLException.
			}
			finally
			{
			rs.close();
			}
		}catch(SQLException e)
		{
			// The error is only printed, so the caller is not told. The object keeps whatever
			// setters ran before the failure.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	/**
	 * Hier der String für das Update
	 * @param object Das Objekt, welches update'd werden soll
	 * @return Der UPDATE-String
	 */
	public String createUpdateString(MsObject object)
	{
		// The object's getters supply every value, so the statement reflects the in-memory state
		// rather than the table's current state.
		SchutzUmschlag kk = (SchutzUmschlag) object;

		String dbData = "UPDATE " + name + " SET ";
		// The id is written back as well, with the same value the WHERE clause uses to find the
		// row.
		dbData = dbData + SqlInteger.toSqlString(kk.getId(),"id") + ", ";
		// getSqlParent supplies the parent value in its stored form, the counterpart of the
		// queryCreateObject lookup in loadObject.
		dbData = dbData + SqlObjectId.toSqlString(kk.getSqlParent(),"parent") + ", ";
		dbData = dbData + SqlString.toSqlString(kk.getName(),"name") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getDruckverfahren(),"druckverfahren") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getProduktEingaben(),"produktEingaben") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getFarbEingaben(),"farbEingaben") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getFalzBogenGruppen(),"falzBogenGruppen") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getMaschinenBogenGruppen(),"maschinenBogenGruppen") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getNutzenBogenGruppen(),"nutzenBogenGruppen") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getRohBogenGruppen(),"rohBogenGruppen") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getVorstufe(),"vorstufe") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getFormerstellung(),"formerstellung") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getDruckarbeiten(),"druckarbeiten") + ", ";
		dbData = dbData + SqlObjectId.toSqlString(kk.getWeiterverarbeitung(),"weiterverarbeitung") + ", ";
		dbData = dbData + SqlProzent.toSqlString(kk.getAuflageProzent(),"auflageProzent") + ", ";
		// This is the last SET item, so no comma follows it. Fremdkosten has no entry here even
		// though initFields declares a column for it.
		dbData = dbData + SqlObjectId.toSqlString(kk.getArtikelKalkulationsKomponente(),"artikelKalkulationsKomponente");
		// For id 42 the statement ends with WHERE id = '42'.
		dbData = dbData + " WHERE id = '" + object.getId().get() + "'";
		return dbData;
	}

	/**
	 * Erschaffe eine Instanz
	 * @param id Die -id des neu anzulegenden Objektes
	 */
	public MsObject createObject(int id)
	{
		// This only boxes the id into a new instance and loads no data; loadObject fills in the
		// fields.
		SchutzUmschlag object = new SchutzUmschlag(new Integer(id));
		return object;
	}
}
