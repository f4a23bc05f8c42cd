/*
 * Maps KalkulationsParameter objects to the KalkulationsParameter table. initFields declares the
 * columns, the child collections and the keys. loadObject fills an existing object from its row
 * and from the child tables. createUpdateString builds the UPDATE text for the id, parent and
 * reference columns, and createObject makes the object that loading fills. The eight reference
 * columns hold object ids, which are turned back into objects through the database on load. The
 * twelve collections have no column here: each is found by querying its child table for rows whose
 * parent is this class name and id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.KalkulationsParameter;
import beltavia.kalkulation.komponente.VorbelegungFremdarbeitenTypen;
import beltavia.kalkulation.komponente.VoreinstellungAusgabeOptionen;
import beltavia.kalkulation.komponente.VoreinstellungEinzelneKomponenten;
import beltavia.kalkulation.komponente.VoreinstellungRechenoptionen;
import beltavia.kalkulation.komponente.VoreinstellungZuschussBogenOffset;
import beltavia.kalkulation.komponente.VoreinstellungZuschussEndlos;
import beltavia.kalkulation.komponente.Voreinstellungen1;
import beltavia.kalkulation.komponente.Voreinstellungen2;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlKalkulationsParameter 	extends SqlTable
{
	/**
	 * Does not set name or javaClassName, which every query and statement below concatenates into
	 * its SQL text.
	 */
	public SqlKalkulationsParameter()
	{
		super();
	}

	public SqlKalkulationsParameter( MsObject obj )
	{
		super( obj );
		// name is the table used in SELECT and UPDATE, while javaClassName is the prefix matched
		// in child rows' parent column, for example 'KalkulationsParameter:7'.
		this.name          = "KalkulationsParameter";
		this.javaClassName = "KalkulationsParameter";
	}

	public void initFields()
	{
		MsAbstractCollection kc = this;

		// Columns are declared as id, parent, then the eight reference columns, the same order in
		// which createUpdateString writes them.
		kc.add( new SqlInteger  ( this, "id", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "parent", false, false, "", "" ));

		kc.add( new SqlObjectId ( this, "voreinstellungen1", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "voreinstellungen2", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "einzelneKomponenten", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "rechenoptionen", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "ausgabeOptionen", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "zuschussBogenOffset", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "zuschussEndlos", false, false, "", "" ));
		kc.add( new SqlObjectId ( this, "fremdarbeitenTypen", false, false, "", "" ));

		// The second argument is this object's property and the third is the child table, whose
		// rows point back here through their parent column, as loadObject queries them.
		kc.add( new SqlCollection( this, "falzSchemata", 				"FalzSchema" 			));
		kc.add( new SqlCollection( this, "orientierungen", 				"Orientierung" 			));
		kc.add( new SqlCollection( this, "standardFormate", 			"StandardFormat" 		));

		kc.add( new SqlCollection( this, "lieferformateBogenPapier", 	"VorbelegungLieferformat" ));
		kc.add( new SqlCollection( this, "rollenbreiten", 				"VorbelegungRollenbreite" ));
		kc.add( new SqlCollection( this, "grammaturenBogenPapier", 		"VorbelegungBogenGrammatur" ));
		kc.add( new SqlCollection( this, "grammaturenRollenPapier", 	"VorbelegungRollenGrammatur" ));
		kc.add( new SqlCollection( this, "papierFarbenBogenPapier", 	"VorbelegungBogenPapierFarbe" ));
		kc.add( new SqlCollection( this, "papierFarbenRollenPapier", 	"VorbelegungRollenPapierFarbe" ));

		kc.add( new SqlCollection( this, "mengenSatzErschwernisse", 	"SatzErschwernis" ));
		kc.add( new SqlCollection( this, "fremdkostenAufschläge", 		"FremdkostenAufschlag" ));
		kc.add( new SqlCollection( this, "formatTabellenEinträge", 		"FormatTabellenEintrag" ));

		// Only id is the primary key; parent and each reference column get an unnamed key, and the
		// collections get none because they have no column in this table.
		this.addKey( "Primary", 		"id" 		);
		this.addKey( "",				"parent" 	);

		this.addKey( "", 				"voreinstellungen1" 	);
		this.addKey( "", 				"voreinstellungen2" 	);
		this.addKey( "", 				"einzelneKomponenten" 	);
		this.addKey( "", 				"rechenoptionen" 		);
		this.addKey( "", 				"ausgabeOptionen" 		);
		this.addKey( "", 				"zuschussBogenOffset" 	);
		this.addKey( "", 				"zuschussEndlos" 		);
		this.addKey( "", 				"fremdarbeitenTypen" 	);
	}

	public void loadObject( MsObject loadingObj )
	{
		MsResultSet			rs = null;
		// The cast throws ClassCastException for any other MsObject, so callers must pass a
		// KalkulationsParameter, such as one made by createObject.
		KalkulationsParameter obj = (KalkulationsParameter) loadingObj;

		try
		{
			// Reads the row for this id, quoted as a string literal: id 7 gives WHERE id = '7'.
			rs = new MsResultSet( this.connection, "SELECT * FROM " + this.name + " WHERE id = '" + loadingObj.getId().get() + "'" );
			try
			{

			// Each reference column holds an object id that queryCreateObject turns back into an
			// object; the casts below throw ClassCastException if the stored id yields an object
			// of another class.
			obj.setParent( this.getDatabase().queryCreateObject( rs.getObjectId( "parent" )));

			obj.setVoreinstellungen1( (Voreinstellungen1)					this.getDatabase().queryCreateObject( rs.getObjectId( "voreinstellungen1" )));
			obj.setVoreinstellungen2( (Voreinstellungen2)					this.getDatabase().queryCreateObject( rs.getObjectId( "voreinstellungen2" )));
			obj.setEinzelneKomponenten( (VoreinstellungEinzelneKomponenten)	this.getDatabase().queryCreateObject( rs.getObjectId( "einzelneKomponenten" )));
			obj.setRechenoptionen( (VoreinstellungRechenoptionen)			this.getDatabase().queryCreateObject( rs.getObjectId( "rechenoptionen" )));
			obj.setAusgabeOptionen( (VoreinstellungAusgabeOptionen)			this.getDatabase().queryCreateObject( rs.getObjectId( "ausgabeOptionen" )));
			obj.setZuschussBogenOffset( (VoreinstellungZuschussBogenOffset)	this.getDatabase().queryCreateObject( rs.getObjectId( "zuschussBogenOffset" )));
			obj.setZuschussEndlos( (VoreinstellungZuschussEndlos)			this.getDatabase().queryCreateObject( rs.getObjectId( "zuschussEndlos" )));
			obj.setFremdarbeitenTypen( (VorbelegungFremdarbeitenTypen)		this.getDatabase().queryCreateObject( rs.getObjectId( "fremdarbeitenTypen" )));

			// Child rows are matched by a parent value of class name, colon and id, so for id 7
			// only rows whose parent is exactly 'KalkulationsParameter:7' are loaded.
			obj.setFalzSchemata(	rs.createObjects( "SELECT id FROM FalzSchema WHERE parent = '" 		+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "FalzSchema" ));
			obj.setOrientierungen(	rs.createObjects( "SELECT id FROM Orientierung WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "Orientierung" ));
			obj.setStandardFormate(	rs.createObjects( "SELECT id FROM StandardFormat WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "StandardFormat" ));

			// The remaining nine collections repeat that pattern with their own child table,
			// passing the table name again as the class of object to create.
			obj.setLieferformateBogenPapier(
				rs.createObjects(
					"SELECT id FROM VorbelegungLieferformat WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "VorbelegungLieferformat" ));

			obj.setRollenbreiten(
				rs.createObjects(
					"SELECT id FROM VorbelegungRollenbreite WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "VorbelegungRollenbreite" ));

			obj.setGrammaturenBogenPapier(
				rs.createObjects(
					"SELECT id FROM VorbelegungBogenGrammatur WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "VorbelegungBogenGrammatur" ));

			obj.setGrammaturenRollenPapier(
				rs.createObjects(
					"SELECT id FROM VorbelegungRollenGrammatur WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "VorbelegungRollenGrammatur" ));

			obj.setPapierFarbenBogenPapier(
				rs.createObjects(
					"SELECT id FROM VorbelegungBogenPapierFarbe WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "VorbelegungBogenPapierFarbe" ));

			obj.setPapierFarbenRollenPapier(
				rs.createObjects(
					"SELECT id FROM VorbelegungRollenPapierFarbe WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "VorbelegungRollenPapierFarbe" ));

			obj.setMengenSatzErschwernisse(
				rs.createObjects(
					"SELECT id FROM SatzErschwernis WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "SatzErschwernis" ));

			obj.setFremdkostenAufschläge(
				rs.createObjects(
					"SELECT id FROM FremdkostenAufschlag WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "FremdkostenAufschlag" ));

			obj.setFormatTabellenEinträge(
				rs.createObjects(
					"SELECT id FROM FormatTabellenEintrag WHERE parent = '" 	+ this.javaClassName + ":" + loadingObj.getId().get() + "'", "FormatTabellenEintrag" ));

			}
			finally
			{
				// If any query above throws, the result set is still closed. The exception is only
				// logged, so the caller gets a partly filled object.
				rs.close();
			}
		}
		catch ( SQLException e )
		{
			// No error reaches the caller: loadObject returns normally, so a failed load cannot be
			// told apart from a complete one.
			MsSystem.println( "KalkulationsParameter::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}

	/**
	 * Writes id, parent and the eight reference columns as column-value pairs from the toSqlString
	 * helpers, separated by commas with none after the last; the twelve collections are not part
	 * of this statement.
	 */
	public String createUpdateString( MsObject obj )
	{
		String statement;
		KalkulationsParameter par = (KalkulationsParameter) obj;


		statement = "UPDATE " + this.name + " SET ";
		statement += SqlInteger.toSqlString( par.getId(), "id" ) + ", ";
		// The parent value is read through getSqlParent, while loadObject restores it with
		// setParent from the resolved object.
		statement += SqlObjectId.toSqlString( par.getSqlParent(), "parent" ) + ", ";

		statement += SqlObjectId.toSqlString( par.getVoreinstellungen1(), "voreinstellungen1" ) + ", ";
		statement += SqlObjectId.toSqlString( par.getVoreinstellungen2(), "voreinstellungen2" ) + ", ";
		statement += SqlObjectId.toSqlString( par.getEinzelneKomponenten(), "einzelneKomponenten" ) + ", ";
		statement += SqlObjectId.toSqlString( par.getRechenoptionen(), "rechenoptionen" ) + ", ";
		statement += SqlObjectId.toSqlString( par.getAusgabeOptionen(), "ausgabeOptionen" ) + ", ";
		statement += SqlObjectId.toSqlString( par.getZuschussBogenOffset(), "zuschussBogenOffset" ) + ", ";
		statement += SqlObjectId.toSqlString( par.getZuschussEndlos(), "zuschussEndlos" ) + ", ";
		statement += SqlObjectId.toSqlString( par.getFremdarbeitenTypen(), "fremdarbeitenTypen" );

		// The WHERE clause uses the same id that is written to the id column above, so the row
		// keeps its id.
		statement += " WHERE id = '" + obj.getId().get() + "'";

		return statement;
	}

	/**
	 * Only the id is set here; the other fields stay as the constructor leaves them until
	 * loadObject fills them.
	 */
	public MsObject createObject( int id )
	{
		return new KalkulationsParameter( new Integer( id ));
	}
}
