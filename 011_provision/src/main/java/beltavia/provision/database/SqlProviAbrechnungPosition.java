/*
 * Maps ProviAbrechnungPosition objects to the database table of the same name, with one column per
 * persisted field plus a child collection of credit-note positions. initFields declares the
 * columns and keys, loadObject reads the row whose id matches the object and copies each column
 * into it, and createUpdateString builds the matching UPDATE statement. Column names must stay
 * identical across these three methods, since each refers to the columns only by string.
 * References to other stored objects are turned into objects through the database's
 * queryCreateObject on load, while three id-valued fields stay raw ids.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviAbrechnungPosition;
import beltavia.provision.komponente.ProviBerechnungsregel;
import beltavia.provision.komponente.ProviProvisionsGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class SqlProviAbrechnungPosition extends SqlTable {

	/**
	 * Leaves name and javaClassName as SqlTable sets them; the SQL in loadObject and
	 * createUpdateString uses both, so they are only set by the parent constructor below.
	 */
	public SqlProviAbrechnungPosition() {
		super();
	}
	public SqlProviAbrechnungPosition(MsObject parent){
		super(parent);
		// name is the table in every SELECT and UPDATE; javaClassName is the prefix that child
		// rows store in their parent column, as used in loadObject.
		name = "ProviAbrechnungPosition";
		javaClassName="ProviAbrechnungPosition";
	}
	/**
	 * Every scalar column gets an index; only id is the primary key. gutschriftsPositionen is a
	 * collection over AbstractProviPosition, so it has no key and is not written by
	 * createUpdateString.
	 */
	public void initFields() {
		add(new SqlInteger    (this,"id",false,false,"",""));
		add(new SqlObjectId   (this,"parent",false,false,"",""));
		add(new SqlInteger    (this,"nummer",false,false,"",""));
		add(new SqlString     (this,"bezeichnung",false,false,"",""));
		add(new SqlString     (this,"beschreibung",false,false,"",""));
		add(new SqlAmount     (this,"betrag",false,false,"",""));
		add(new SqlMenge      (this,"menge",false,false,"",""));
		add(new SqlFixedDecimal(this,"umsatzsteuerProzent",false,false,"",""));
		add(new SqlObjectId   (this,"buchung",false,false,"",""));
		add(new SqlObjectId   (this,"provisionsGruppe",false,false,"",""));
		add(new SqlBoolean    (this,"isGelöscht",false,false,"",""));
		add(new SqlDate    (this,"rechnungsDatum",false,false,"",""));
		add(new SqlFixedDecimal(this,"provisionsSatz",false,false,"",""));
		add(new SqlObjectId   (this,"berechnungsregel",false,false,"",""));
		add(new SqlObjectId   (this,"auftragsNachkalkulationId",false,false,"",""));
		add(new SqlAmount     (this,"auftragPreis",false,false,"",""));
		add(new SqlAmount     (this,"auftragPreisOhneProvision",false,false,"",""));
		add(new SqlObjectId   (this,"rechnungsPosition",false,false,"",""));
		add(new SqlString     (this,"auftragsNummer",false,false,"",""));
		add(new SqlString     (this,"kunde",false,false,"",""));
		add(new SqlInteger     (this,"laufendeNummer",false,false,"",""));
		add(new SqlObjectId(this,"geschäftsJahr",false,false,"",""));
		add(new SqlCollection(this,"gutschriftsPositionen","AbstractProviPosition"));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","nummer");
		addKey("","bezeichnung");
		addKey("","beschreibung");
		addKey("","betrag");
		addKey("","menge");
		addKey("","umsatzsteuerProzent");
		addKey("","buchung");
		addKey("","provisionsGruppe");
		addKey("","isGelöscht");
		addKey("","rechnungsDatum");
		addKey("","provisionsSatz");
		addKey("","berechnungsregel");
		addKey("","auftragsNachkalkulationId");
		addKey("","auftragPreis");
		addKey("","auftragPreisOhneProvision");
		addKey("","rechnungsPosition");
		addKey("","auftragsNummer");
		addKey("","kunde");
		addKey("","laufendeNummer");
		addKey("","geschäftsJahr");

	}
	public void loadObject(MsObject msobject) {
	
		//Ablauf:
		//1. Objekt in Datenbank Suchen
		//2. Ergebnis in ResultSet abfüllen
		//3. Variablen in this an ResultSet anpassen
	
		ProviAbrechnungPosition thisobject = (ProviAbrechnungPosition)msobject;
		try{
			// The id is compared as a quoted literal, e.g. id 42 gives WHERE id = '42'.
			MsResultSet result = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" +msobject.getId().get()+ "'");
			try {
			thisobject.setId(result.getInteger("id"));
			// parent, provisionsGruppe, berechnungsregel and geschäftsJahr are resolved to
			// objects, while buchung, auftragsNachkalkulationId and rechnungsPosition are stored
			// as ids only.
			thisobject.setParent(this.getDatabase().queryCreateObject(result.getObjectId("parent")));
			thisobject.setNummer(result.getInteger("nummer"));
			thisobject.setBezeichnung(result.getString("bezeichnung"));
			thisobject.setBeschreibung(result.getString("beschreibung"));
			thisobject.setBetrag(result.getAmount("betrag"));
			thisobject.setMenge(result.getMenge("menge"));
			thisobject.setUmsatzsteuerProzent(result.getFixedDecimal("umsatzsteuerProzent"));
			thisobject.setBuchung(result.getObjectId("buchung"));
			// The cast requires the referenced id to yield a ProviProvisionsGruppe; a
			// ClassCastException here is not an SQLException, so it is not caught below.
			thisobject.setProvisionsGruppe((ProviProvisionsGruppe)this.getDatabase().queryCreateObject(result.getObjectId("provisionsGruppe")));
			thisobject.setIsGelöscht(result.getBoolean("isGelöscht"));
			thisobject.setRechnungsDatum(result.getDate("rechnungsDatum"));
			thisobject.setProvisionsSatz(result.getFixedDecimal("provisionsSatz"));
			thisobject.setBerechnungsregel((ProviBerechnungsregel)this.getDatabase().queryCreateObject(result.getObjectId("berechnungsregel")));
			thisobject.setAuftragsNachkalkulationId(result.getObjectId("auftragsNachkalkulationId"));
			thisobject.setAuftragPreis(result.getAmount("auftragPreis"));
			thisobject.setAuftragPreisOhneProvision(result.getAmount("auftragPreisOhneProvision"));
			thisobject.setRechnungsPosition(result.getObjectId("rechnungsPosition"));
			thisobject.setAuftragsNummer(result.getString("auftragsNummer"));
			thisobject.setKunde(result.getString("kunde"));
			thisobject.setLaufendeNummer(result.getInteger("laufendeNummer"));
			thisobject.setGeschäftsJahr((Geschue4ftsjahr)this.getDatabase().queryCreateObject(result.getObjectId("geschäftsJahr")));
			// Children are found by their parent text "javaClassName:id"; for id 42 this is parent
			// = 'ProviAbrechnungPosition:42', and each row is created as a
			// ProviGutschriftsPosition.
			thisobject.setGutschriftsPositionen(result.createObjects("SELECT id FROM ProviGutschriftsPosition WHERE parent = '" +javaClassName+":"+msobject.getId().get()+ "'","ProviGutschriftsPosition"));
			// The result set is closed in either case; after an SQLException
			// the object keeps whatever fields were already set.
			} finally {
			result.close();
			}
		} catch(SQLException e){
			// Failures are only printed; the caller gets no exception and cannot tell a partly
			// loaded object from a full one.
			MsSystem.println("SQLError in SqlProviAbrechnungPosition loadObject: "+e);
		}
	}
	/**
	 * Each column is rendered by its type's static toSqlString together with its column name, and
	 * the parts are joined with ", ". The id column is set as well, to the value it is matched by
	 * in the WHERE clause.
	 */
	public String createUpdateString(MsObject msobject) {
		ProviAbrechnungPosition thisobject = (ProviAbrechnungPosition)msobject;
		String result = "UPDATE "+name+" SET ";
		result += SqlInteger.toSqlString(thisobject.getId(),"id")+ ", ";
		// getSqlParent supplies the stored form of the parent reference, not the parent object
		// itself.
		result += SqlObjectId.toSqlString(thisobject.getSqlParent(),"parent")+ ", ";
		result += SqlInteger.toSqlString(thisobject.getNummer(),"nummer")+ ", ";
		result += SqlString.toSqlString(thisobject.getBezeichnung(),"bezeichnung")+ ", ";
		result += SqlString.toSqlString(thisobject.getBeschreibung(),"beschreibung")+ ", ";
		result += SqlAmount.toSqlString(thisobject.getBetrag(),"betrag")+ ", ";
		result += SqlMenge.toSqlString(thisobject.getMenge(),"menge")+ ", ";
		result += SqlFixedDecimal.toSqlString(thisobject.getUmsatzsteuerProzent(),"umsatzsteuerProzent")+ ", ";
		// buchung, auftragsNachkalkulationId and rechnungsPosition are held as ids on the object,
		// so they are rendered by SqlExternObjectId instead of SqlObjectId.
		result += SqlExternObjectId.toSqlString(thisobject.getBuchung(),"buchung")+ ", ";
		result += SqlObjectId.toSqlString(thisobject.getProvisionsGruppe(),"provisionsGruppe")+ ", ";
		result += SqlBoolean.toSqlString(thisobject.getIsGelöscht(),"isGelöscht")+ ", ";
		result += SqlDate.toSqlString(thisobject.getRechnungsDatum(),"rechnungsDatum")+ ", ";
		result += SqlFixedDecimal.toSqlString(thisobject.getProvisionsSatz(),"provisionsSatz")+ ", ";
		result += SqlObjectId.toSqlString(thisobject.getBerechnungsregel(),"berechnungsregel")+ ", ";
		result += SqlExternObjectId.toSqlString(thisobject.getAuftragsNachkalkulationId(),"auftragsNachkalkulationId")+ ", ";
		result += SqlAmount.toSqlString(thisobject.getAuftragPreis(),"auftragPreis")+ ", ";
		result += SqlAmount.toSqlString(thisobject.getAuftragPreisOhneProvision(),"auftragPreisOhneProvision")+ ", ";
		result += SqlExternObjectId.toSqlString(thisobject.getRechnungsPosition(),"rechnungsPosition")+ ", ";
		result += SqlString.toSqlString(thisobject.getAuftragsNummer(),"auftragsNummer")+ ", ";
		result += SqlString.toSqlString(thisobject.getKunde(),"kunde")+ ", ";
		result += SqlInteger.toSqlString(thisobject.getLaufendeNummer(),"laufendeNummer")+ ", ";
		// The last column has no trailing separator; a new column appended after it needs ", "
		// added to this line.
		result += SqlObjectId.toSqlString(thisobject.getGeschäftsJahr(),"geschäftsJahr");
		result += " WHERE id = '" +msobject.getId().get()+ "'";
		return result;
	}
	
	
	/**
	 * Only the id is set here; the other fields are filled when loadObject runs for the object.
	 */
	public MsObject createObject(int id) {
		return new ProviAbrechnungPosition(new Integer(id));
	}
	
	public boolean queryStammdaten() {
		return false;
	}
	/**
	 * Fixed lower-case name of this table as returned to SqlTable callers during import.
	 */
	public String getImportClassname() {
		return "abrechnungsposition";
	}
	public boolean queryParentIndex() {
		return true;
	}
	public boolean queryReleaseWhileImporting() {
		return false;
	}
}
