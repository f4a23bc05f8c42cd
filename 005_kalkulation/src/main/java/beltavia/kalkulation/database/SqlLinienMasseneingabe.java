package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.LinienMasseneingabe;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLinienMasseneingabe extends SqlTable {
	public SqlLinienMasseneingabe() {
	}

	public SqlLinienMasseneingabe(MsObject trans) {
		super(trans);
		this.name = "LinienMasseneingabe";
		this.javaClassName = "LinienMasseneingabe";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "materialItem", false, false, "", ""));
		add(new SqlObjectId(this, "lieferant", false, false, "", ""));
		add(new SqlString(this, "lieferBezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "bestellTyp", false, false, "", ""));
		add(new SqlMenge(this, "minBestand", false, false, "", ""));
		add(new SqlMenge(this, "maxBestand", false, false, "", ""));
		add(new SqlObjectId(this, "preiseinheit", false, false, "", ""));
		add(new SqlObjectId(this, "mengeneinheit", false, false, "", ""));
		add(new SqlObjectId(this, "währung", false, false, "", ""));
		add(new SqlMenge(this, "mindestabnahme", false, false, "", ""));
		add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));
		add(new SqlString(this, "artikelnummer", false, false, "", ""));
		add(new SqlMenge(this, "menge1", false, false, "", ""));
		add(new SqlAmount(this, "preis1", false, false, "", ""));
		add(new SqlMenge(this, "menge2", false, false, "", ""));
		add(new SqlAmount(this, "preis2", false, false, "", ""));
		add(new SqlMenge(this, "menge3", false, false, "", ""));
		add(new SqlAmount(this, "preis3", false, false, "", ""));
		add(new SqlMenge(this, "menge4", false, false, "", ""));
		add(new SqlAmount(this, "preis4", false, false, "", ""));
		add(new SqlMenge(this, "menge5", false, false, "", ""));
		add(new SqlAmount(this, "preis5", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlObjectId(this, "prioritaet", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "materialItem");
		addKey("", "lieferant");
		addKey("", "lieferBezeichnung");
		addKey("", "bestellTyp");
		addKey("", "minBestand");
		addKey("", "maxBestand");
		addKey("", "preiseinheit");
		addKey("", "mengeneinheit");
		addKey("", "währung");
		addKey("", "mindestabnahme");
		addKey("", "lieferfrist");
		addKey("", "artikelnummer");
		addKey("", "menge1");
		addKey("", "preis1");
		addKey("", "menge2");
		addKey("", "preis2");
		addKey("", "menge3");
		addKey("", "preis3");
		addKey("", "menge4");
		addKey("", "preis4");
		addKey("", "menge5");
		addKey("", "preis5");
		addKey("", "kurzName");
		addKey("", "name");
		addKey("", "status");
		addKey("", "prioritaet");
	}

	public void loadObject(MsObject value) {
		MsResultSet results;

		LinienMasseneingabe trans = (LinienMasseneingabe) value;

		try {
			results =
				new MsResultSet(
					connection,
					"SELECT * FROM "
						+ name
						+ " WHERE id = '"
						+ value.getId().get()
						+ "'");
			try {

			trans.setId(results.getInteger("id"));
			trans.setParent(getDatabase().queryCreateObject(results.getObjectId("parent")));
			trans.setMaterialItem((AbstractMaterialObject) getDatabase().queryCreateObject(results.getObjectId("materialItem")));
			trans.setLieferant(results.getObjectId("lieferant"));
			trans.setLieferBezeichnung(results.getString("lieferBezeichnung"));
			trans.setBestellTyp((Bestelltyp) getDatabase().queryCreateObject(results.getObjectId("bestellTyp")));
			trans.setMinBestand(results.getMenge("minBestand"));
			trans.setMaxBestand(results.getMenge("maxBestand"));
			trans.setPreiseinheit((PreisEinheit) getDatabase().queryCreateObject(results.getObjectId("preiseinheit")));
			trans.setMengeneinheit((MengenEinheit) getDatabase().queryCreateObject(results.getObjectId("mengeneinheit")));
			trans.setWährung((Wue4hrung) getDatabase().queryCreateObject(results.getObjectId("währung")));
			trans.setMindestabnahme(results.getMenge("mindestabnahme"));
			trans.setLieferfrist((Lieferfrist) getDatabase().queryCreateObject(results.getObjectId("lieferfrist")));
			trans.setArtikelnummer(results.getString("artikelnummer"));
			trans.setMenge1(results.getMenge("menge1"));
			trans.setPreis1(results.getAmount("preis1"));
			trans.setMenge2(results.getMenge("menge2"));
			trans.setPreis2(results.getAmount("preis2"));
			trans.setMenge3(results.getMenge("menge3"));
			trans.setPreis3(results.getAmount("preis3"));
			trans.setMenge4(results.getMenge("menge4"));
			trans.setPreis4(results.getAmount("preis4"));
			trans.setMenge5(results.getMenge("menge5"));
			trans.setPreis5(results.getAmount("preis5"));
			trans.setKurzName(results.getString("kurzName"));
			trans.setName(results.getString("name"));
			trans.setStatus((MaterialStatus) getDatabase().queryCreateObject(results.getObjectId("status")));
			trans.setPrioritaet((Prioritaet) getDatabase().queryCreateObject(results.getObjectId("prioritaet")));
			} finally {
			results.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject value) {
		String str;
		LinienMasseneingabe trans = (LinienMasseneingabe) value;

		str = "UPDATE " + name + " SET ";
		str = str + SqlInteger.toSqlString(trans.getId(), "id") + ", ";
		str = str + SqlObjectId.toSqlString(trans.getSqlParent(), "parent") + ", ";
		str = str + SqlObjectId.toSqlString(trans.getMaterialItem(), "materialItem") + ", ";
		str = str + SqlExternObjectId.toSqlString(trans.getLieferant(), "lieferant") + ", ";
		str = str + SqlString.toSqlString(trans.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
		str = str + SqlObjectId.toSqlString(trans.getBestellTyp(), "bestellTyp") + ", ";
		str = str + SqlMenge.toSqlString(trans.getMinBestand(), "minBestand") + ", ";
		str = str + SqlMenge.toSqlString(trans.getMaxBestand(), "maxBestand") + ", ";
		str = str + SqlObjectId.toSqlString(trans.getPreiseinheit(), "preiseinheit") + ", ";
		str = str + SqlObjectId.toSqlString(trans.getMengeneinheit(), "mengeneinheit") + ", ";
		str = str + SqlObjectId.toSqlString(trans.getWährung(), "währung") + ", ";
		str = str + SqlMenge.toSqlString(trans.getMindestabnahme(), "mindestabnahme") + ", ";
		str = str + SqlObjectId.toSqlString(trans.getLieferfrist(), "lieferfrist") + ", ";
		str = str + SqlString.toSqlString(trans.getArtikelnummer(), "artikelnummer") + ", ";
		str = str + SqlMenge.toSqlString(trans.getMenge1(), "menge1") + ", ";
		str = str + SqlAmount.toSqlString(trans.getPreis1(), "preis1") + ", ";
		str = str + SqlMenge.toSqlString(trans.getMenge2(), "menge2") + ", ";
		str = str + SqlAmount.toSqlString(trans.getPreis2(), "preis2") + ", ";
		str = str + SqlMenge.toSqlString(trans.getMenge3(), "menge3") + ", ";
		str = str + SqlAmount.toSqlString(trans.getPreis3(), "preis3") + ", ";
		str = str + SqlMenge.toSqlString(trans.getMenge4(), "menge4") + ", ";
		str = str + SqlAmount.toSqlString(trans.getPreis4(), "preis4") + ", ";
		str = str + SqlMenge.toSqlString(trans.getMenge5(), "menge5") + ", ";
		str = str + SqlAmount.toSqlString(trans.getPreis5(), "preis5") + ", ";
		str = str + SqlString.toSqlString(trans.getKurzName(), "kurzName") + ", ";
		str = str + SqlString.toSqlString(trans.getName(), "name") + ", ";
		str = str + SqlObjectId.toSqlString(trans.getStatus(), "status") + ", ";
		str = str + SqlObjectId.toSqlString(trans.getPrioritaet(), "prioritaet");
		str = str + " WHERE id = '" + value.getId().get() + "'";

		return str;
	}
	
	public MsObject createObject(int i) {
		return new LinienMasseneingabe(new Integer(i));
	}

	public boolean queryStammdaten() {
		return false;
	}
}
