/*
 * Maps a Verkauf component to the database table "Verkauf" and its many child tables. initFields
 * declares the table's scalar columns, its child collections and its keys, createUpdateString
 * turns the six scalar fields of a Verkauf into an UPDATE statement, and loadObject fills a
 * Verkauf from its row and from child rows. Child rows are found through their parent column,
 * which holds javaClassName, a colon and the owner's id, for example "Verkauf:42". Both SQL
 * builders read the name and javaClassName fields, so they depend on those having been set, as the
 * one-argument constructor does. The database connection comes from the superclass.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlKomponentenObject;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.teamwork.komponente.Firma;
import beltavia.verkauf.komponente.VerkStammdaten;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Persistence mapping whose column names in initFields must match those written in
 * createUpdateString and read in loadObject; renaming a column means changing it in all three
 * places.
 */
public class SqlVerkauf extends SqlKomponentenObject
{
	/**
	 * Leaves name and javaClassName as the superclass sets them; the SQL built below uses both.
	 */
	public SqlVerkauf()
	{
		super();
	}

	/**
	 * Sets the table name and the class prefix used in parent references; both are "Verkauf", so
	 * the table queried and the prefix in "Verkauf:<id>" match.
	 */
	public SqlVerkauf(MsObject anObject)
	{
		super(anObject);
		this.name = "Verkauf";
		this.javaClassName = "Verkauf";
	}

	/**
	 * Returns a Verkauf that holds only the given id; its remaining fields stay empty until
	 * loadObject runs for it.
	 */
	public MsObject createObject(int anId)
	{
		return new Verkauf(new Integer(anId));
	}

	/**
	 * Builds one UPDATE for the row with the object's id, writing only the six scalar columns; the
	 * child collections are not written by this statement.
	 */
	public String createUpdateString(MsObject anObject)
	{
		Verkauf myObject = (Verkauf)anObject;
		String myString = "UPDATE "+name+" SET ";
		// Each toSqlString call yields one column assignment; every part except the last appends
		// ", ", so a new column needs its separator adjusted.
		myString += SqlInteger.toSqlString(myObject.getId(),"id")+", ";
		// Parent, firma and stammdaten are stored as object ids, the same form loadObject resolves
		// through queryCreateObject.
		myString += SqlObjectId.toSqlString(myObject.getSqlParent(),"parent")+", ";
		// Uses the values last read from the database through the FromDatabase getters, not other
		// version fields of the object.
		myString += SqlString.toSqlString(myObject.getVersionsNummerFromDatabase(),"versionsNummer")+", ";
		myString += SqlString.toSqlString(myObject.getVersionsDatumFromDatabase(),"versionsDatum")+", ";
		myString += SqlObjectId.toSqlString(myObject.getFirma(),"firma")+", ";
		myString += SqlObjectId.toSqlString(myObject.getStammdaten(),"stammdaten");
	
		// For an object with id 42 the statement ends in "WHERE id = '42'", so exactly the row of
		// that id is targeted.
		myString +=" WHERE id = '"+anObject.getId().get()+"'";
		return myString;
	}

	/**
	 * Declares the row's scalar columns first, then one SqlCollection per child list, pairing the
	 * field name with the table that holds the child rows, then the keys.
	 */
	public void initFields()
	{
		// The id column is the one used by every WHERE clause in this class.
		add(new SqlInteger(this,"id",false,false,"",""));

		add(new SqlObjectId(this,"parent",false,false,"",""));

		add(new SqlString(this,"versionsNummer",false,false,"",""));

		add(new SqlString(this,"versionsDatum",false,false,"",""));

		add(new SqlObjectId(this,"firma",false,false,"",""));


		add(new SqlObjectId(this,"stammdaten",false,false,"",""));


		// Each collection names the child table that loadObject queries by parent, here
		// VerkAnschriftVerwendungsArt.
		add(new SqlCollection(this,"anschriftVerwendungsArten","VerkAnschriftVerwendungsArt"));


		add(new SqlCollection(this,"zahlungsWeisen","VerkZahlungsWeise"));


		add(new SqlCollection(this,"kunden","VerkKunde"));


		add(new SqlCollection(this,"empfänger","VerkEmpfänger"));


		add(new SqlCollection(this,"musterAufträge","VerkMusterAuftrag"));


		// The artikel collection uses the table Artikel, which has no Verk prefix, and loadObject
		// reads it under the same name.
		add(new SqlCollection(this,"artikel","Artikel"));


		add(new SqlCollection(this,"eigenproduktionen","VerkEigenproduktion"));


		add(new SqlCollection(this,"vorschneideAufträge","VerkVorschneideAuftrag"));


		add(new SqlCollection(this,"artikelStati","ArtikelStatus"));


		add(new SqlCollection(this,"artikelGruppen","ArtikelGruppe"));


		add(new SqlCollection(this,"abteilungen","VerkAbteilung"));


		add(new SqlCollection(this,"auftragsPosStati","VerkAuftragsPosStatus"));


		add(new SqlCollection(this,"berechnungsregeln","VerkBerechnungsregel"));


		add(new SqlCollection(this,"einzelkostenRechenvorschriften","VerkEinzelkostenRechenvorschrift"));


		add(new SqlCollection(this,"einzelkostenAusweisungen","VerkEinzelkostenAusweisung"));


		add(new SqlCollection(this,"farbigkeiten","VerkFarbigkeit"));


		add(new SqlCollection(this,"kostenBerechnungStundensätze","VerkKostenBerechnungStundensatz"));


		add(new SqlCollection(this,"kundenStati","VerkKundenStatus"));


		add(new SqlCollection(this,"lieferPrioritäten","VerkLieferPriorität"));


		add(new SqlCollection(this,"materialKostenGrundlagen","VerkMaterialKostenGrundlage"));


		add(new SqlCollection(this,"materialPreisAufschläge","VerkMaterialPreisAufschlag"));


		add(new SqlCollection(this,"periodizitäten","VerkPeriodizität"));


		add(new SqlCollection(this,"posStati","VerkPosStatus"));


		add(new SqlCollection(this,"terminArten","VerkTerminArt"));


		add(new SqlCollection(this,"transportKostenArten","VerkTransportKostenArt"));


		add(new SqlCollection(this,"kundenTypen","VerkKundenTyp"));


		add(new SqlCollection(this,"umfangTypen","VerkUmfangTyp"));


		add(new SqlCollection(this,"kontaktArten","VerkKontaktArt"));


		add(new SqlCollection(this,"versandArten","VerkVersandArt"));


		add(new SqlCollection(this,"erlösGruppen","VerkErlösGruppe"));


		add(new SqlCollection(this,"erlösBereiche","VerkErlösBereich"));


		add(new SqlCollection(this,"versandKostenGruppen","VerkVersandKostenGruppe"));


		add(new SqlCollection(this,"kennzeichnungen","VerkPositionKennzeichnung"));


		add(new SqlCollection(this,"serien","VerkSerie"));


		add(new SqlCollection(this,"mengenEinheiten","MengenEinheit"));


		add(new SqlCollection(this,"preisEinheiten","PreisEinheit"));


		add(new SqlCollection(this,"empfängerStati","VerkEmpfängerStatus"));


		// The alleProvisionsparameter collection is read in loadObject with a query that has no
		// parent condition.
		add(new SqlCollection(this,"alleProvisionsparameter","VerkProvisionsParameter"));


		add(new SqlCollection(this,"erlösBereichGruppeZuordnungen","ErlösBereichGruppeZuordnung"));


		add(new SqlCollection(this,"defaultSelections","SelectionClientData"));


		add(new SqlCollection(this,"selectionTypen","SelectionTyp"));


		add(new SqlCollection(this,"selectionStati","SelectionStatus"));

		add(new SqlCollection(this,"umsatzsteuerSätze","VerkUmsatzsteuerSatzUsed"));

		// Notizen, Listen and Sortierfolgen start with capitals, unlike the other field names
		// here, and the same spelling is registered for their collections.
		add(new SqlCollection(this,"Notizen","Notiz"));


		add(new SqlCollection(this,"Listen","Liste"));


		add(new SqlCollection(this,"Sortierfolgen","Sortierfolge"));

		// The key named "Primary" is on id; parent, firma and stammdaten get keys with an empty
		// name.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","firma");
		addKey("","stammdaten");
	}

	/**
	 * Reads the Verkauf row by id and then one child query per collection; the object passed in
	 * must carry its id already, as createObject gives it.
	 */
	public void loadObject(MsObject anObject)
	{
		// The cast throws ClassCastException if anything other than a Verkauf is passed in.
		Verkauf myObject = (Verkauf)anObject;

		try
		{
			// SELECT * returns all columns of the row; the scalar getters below read from this
			// result by column name.
			MsResultSet myRes = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+anObject.getId().get()+"'");
			try
			{
			myObject.setId(myRes.getInteger("id"));
			// queryCreateObject turns the stored object id into the referenced object, so the
			// parent is resolved while this row is being loaded.
			myObject.setParent(getDatabase().queryCreateObject(myRes.getObjectId("parent")));
			// The getString wrapper is unwrapped with get() because the FromDatabase setters take
			// the plain value.
			myObject.setVersionsNummerFromDatabase(myRes.getString("versionsNummer").get());
			myObject.setVersionsDatumFromDatabase(myRes.getString("versionsDatum").get());
			// The casts require the firma column to reference a Firma and the stammdaten column to
			// reference a VerkStammdaten; anything else throws ClassCastException.
			myObject.setFirma((Firma) (getDatabase().queryCreateObject(myRes.getObjectId("firma"))));
			myObject.setStammdaten((VerkStammdaten) (getDatabase().queryCreateObject(myRes.getObjectId("stammdaten"))));
			// Each child query selects the ids whose parent equals javaClassName plus ":" plus
			// this id, for example "Verkauf:42", and createObjects builds objects of the named
			// class from them.
			myObject.setAnschriftVerwendungsArten(myRes.createObjects("SELECT id FROM VerkAnschriftVerwendungsArt WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkAnschriftVerwendungsArt"));
			myObject.setZahlungsWeisen(myRes.createObjects("SELECT id FROM VerkZahlungsWeise WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkZahlungsWeise"));
			// Mengen- and Preiseinheiten are fetched here, ahead of their position in initFields,
			// so that they can be loaded before the lists that follow.
			myObject.setMengenEinheiten(myRes.createObjects("SELECT id FROM MengenEinheit WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","MengenEinheit"));
			myObject.setPreisEinheiten(myRes.createObjects("SELECT id FROM PreisEinheit WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","PreisEinheit"));
			// the units are in use before the prices and quantities of the customers, articles and orders below are read
			myObject.loadMengenEinheiten();
			myObject.loadPreisEinheiten();
			// Kunden, Musterauftraege, Artikel, Eigenproduktionen, Vorschneideauftraege and
			// Artikelgruppen go through createObjectsWithoutGelöschte; the other collections use
			// createObjects.
			myObject.setKunden(myRes.createObjectsWithoutGelöschte("SELECT id FROM VerkKunde WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkKunde"));
			myObject.setEmpfänger(myRes.createObjects("SELECT id FROM VerkEmpfänger WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkEmpfänger"));
			myObject.setMusterAufträge(myRes.createObjectsWithoutGelöschte("SELECT id FROM VerkMusterAuftrag WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkMusterAuftrag"));
			myObject.setArtikel(myRes.createObjectsWithoutGelöschte("SELECT id FROM Artikel WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","Artikel"));
			myObject.setEigenproduktionen(myRes.createObjectsWithoutGelöschte("SELECT id FROM VerkEigenproduktion WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkEigenproduktion"));
			myObject.setVorschneideAufträge(myRes.createObjectsWithoutGelöschte("SELECT id FROM VerkVorschneideAuftrag WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkVorschneideAuftrag"));
			myObject.setArtikelStati(myRes.createObjects("SELECT id FROM ArtikelStatus WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","ArtikelStatus"));
			myObject.setArtikelGruppen(myRes.createObjectsWithoutGelöschte("SELECT id FROM ArtikelGruppe WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","ArtikelGruppe"));
			myObject.setAbteilungen(myRes.createObjects("SELECT id FROM VerkAbteilung WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkAbteilung"));
			myObject.setAuftragsPosStati(myRes.createObjects("SELECT id FROM VerkAuftragsPosStatus WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkAuftragsPosStatus"));
			myObject.setBerechnungsregeln(myRes.createObjects("SELECT id FROM VerkBerechnungsregel WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkBerechnungsregel"));
			myObject.setEinzelkostenRechenvorschriften(myRes.createObjects("SELECT id FROM VerkEinzelkostenRechenvorschrift WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkEinzelkostenRechenvorschrift"));
			myObject.setEinzelkostenAusweisungen(myRes.createObjects("SELECT id FROM VerkEinzelkostenAusweisung WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkEinzelkostenAusweisung"));
			myObject.setFarbigkeiten(myRes.createObjects("SELECT id FROM VerkFarbigkeit WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkFarbigkeit"));
			myObject.setKostenBerechnungStundensätze(myRes.createObjects("SELECT id FROM VerkKostenBerechnungStundensatz WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkKostenBerechnungStundensatz"));
			myObject.setKundenStati(myRes.createObjects("SELECT id FROM VerkKundenStatus WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkKundenStatus"));
			myObject.setLieferPrioritäten(myRes.createObjects("SELECT id FROM VerkLieferPriorität WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkLieferPriorität"));
			myObject.setMaterialKostenGrundlagen(myRes.createObjects("SELECT id FROM VerkMaterialKostenGrundlage WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkMaterialKostenGrundlage"));
			myObject.setMaterialPreisAufschläge(myRes.createObjects("SELECT id FROM VerkMaterialPreisAufschlag WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkMaterialPreisAufschlag"));
			myObject.setPeriodizitäten(myRes.createObjects("SELECT id FROM VerkPeriodizität WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkPeriodizität"));
			myObject.setPosStati(myRes.createObjects("SELECT id FROM VerkPosStatus WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkPosStatus"));
			myObject.setTerminArten(myRes.createObjects("SELECT id FROM VerkTerminArt WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkTerminArt"));
			myObject.setTransportKostenArten(myRes.createObjects("SELECT id FROM VerkTransportKostenArt WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkTransportKostenArt"));
			myObject.setUmfangTypen(myRes.createObjects("SELECT id FROM VerkUmfangTyp WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkUmfangTyp"));
			myObject.setKontaktArten(myRes.createObjects("SELECT id FROM VerkKontaktArt WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkKontaktArt"));
			myObject.setVersandArten(myRes.createObjects("SELECT id FROM VerkVersandArt WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkVersandArt"));
			myObject.setErlösGruppen(myRes.createObjects("SELECT id FROM VerkErlösGruppe WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkErlösGruppe"));
			myObject.setErlösBereiche(myRes.createObjects("SELECT id FROM VerkErlösBereich WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkErlösBereich"));
			myObject.setVersandKostenGruppen(myRes.createObjects("SELECT id FROM VerkVersandKostenGruppe WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkVersandKostenGruppe"));
			myObject.setKennzeichnungen(myRes.createObjects("SELECT id FROM VerkPositionKennzeichnung WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkPositionKennzeichnung"));
			myObject.setSerien(myRes.createObjects("SELECT id FROM VerkSerie WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkSerie"));
			myObject.setEmpfängerStati(myRes.createObjects("SELECT id FROM VerkEmpfängerStatus WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkEmpfängerStatus"));
			myObject.setDefaultSelections(myRes.createObjects("SELECT id FROM SelectionClientData WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","SelectionClientData"));
			myObject.setSelectionTypen(myRes.createObjects("SELECT id FROM SelectionTyp WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","SelectionTyp"));
			myObject.setSelectionStati(myRes.createObjects("SELECT id FROM SelectionStatus WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","SelectionStatus"));
			myObject.setUmsatzsteuerSätze(myRes.createObjects("SELECT id FROM VerkUmsatzsteuerSatzUsed WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","VerkUmsatzsteuerSatzUsed"));
			myObject.setNotizen(myRes.createObjects("SELECT id FROM Notiz WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","Notiz"));
			myObject.setListen(myRes.createObjects("SELECT id FROM Liste WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","Liste"));
			myObject.setSortierfolgen(myRes.createObjects("SELECT id FROM Sortierfolge WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","Sortierfolge"));
			// Unlike the other collections this query has no parent condition, so every
			// VerkProvisionsParameter row in the table is loaded, whichever Verkauf it belongs to.
			myObject.setAlleProvisionsparameter(myRes.createObjects("SELECT id FROM VerkProvisionsParameter","VerkProvisionsParameter"));
			// This collection is filled last, after the Provisionsparameter, although initFields
			// registers it in the same order.
			myObject.setErlösBereichGruppeZuordnungen(myRes.createObjects("SELECT id FROM ErlösBereichGruppeZuordnung WHERE parent = '"+javaClassName+":"+anObject.getId().get()+"'","ErlösBereichGruppeZuordnung"));

			// The result set is closed in either case, also after an
			// SQLException.
			}
			finally
			{
			myRes.close();
			}
		}
		catch (SQLException e)
		{
			// The exception is printed and not rethrown, so the caller gets no signal and myObject
			// keeps whatever setters ran before the failure.
			MsSystem.println(("Verkauf::loadObject::SQLException "+e));
			MsSystem.printStackTrace(e);
		}
	}

}
