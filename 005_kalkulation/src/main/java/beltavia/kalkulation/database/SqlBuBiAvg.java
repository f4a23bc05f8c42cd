/*
 * Maps the records of table BuBiAvg to objects whose concrete class depends on their parent.
 * createObject(id, parent) loads the parent LeistungDescription and picks a subclass from its avg
 * name. loadObject then fills the object, treating it as an EndfertigungAvg, and as an AvgRecord
 * for avg, anzahl, apl, material and schwierigkeit. createUpdateString writes the same thirteen
 * columns that initFields declares back to the row. Unlike SqlBuBiApl, queries here go through
 * MsSystem.getDatabase() and a MsResultSet built without an explicit connection.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.AbstractProduktteil;
import beltavia.kalkulation.komponente.AvgRecord;
import beltavia.kalkulation.komponente.Binden;
import beltavia.kalkulation.komponente.BroschurZusammentragen;
import beltavia.kalkulation.komponente.BuBiAnstanzen;
import beltavia.kalkulation.komponente.BuBiAusstanzen;
import beltavia.kalkulation.komponente.BuBiBohren;
import beltavia.kalkulation.komponente.BuBiEinkleben;
import beltavia.kalkulation.komponente.BuBiHandarbeiten;
import beltavia.kalkulation.komponente.BuBiNummerieren;
import beltavia.kalkulation.komponente.BuBiPrue4gen;
import beltavia.kalkulation.komponente.BuBiZusammentragen;
import beltavia.kalkulation.komponente.Einhue4ngen;
import beltavia.kalkulation.komponente.Einstecken;
import beltavia.kalkulation.komponente.Endbeschnitt;
import beltavia.kalkulation.komponente.EndfertigungAvg;
import beltavia.kalkulation.komponente.Fadenheftung;
import beltavia.kalkulation.komponente.Heften;
import beltavia.kalkulation.komponente.Lagenfalzen;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.SchutzumschlagUmlegen;
import beltavia.kalkulation.komponente.VorsatzKleben;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlZuschuss;

public class SqlBuBiAvg extends SqlTable {
	
	public SqlBuBiAvg() {
		super();
	}
	
	public SqlBuBiAvg(MsObject obj) {
		super(obj);
		name = "BuBiAvg";  //$NON-NLS-1$
		javaClassName = "BuBiAvg"; //$NON-NLS-1$
	}
	
	/**
	 * This variant always builds a plain EndfertigungAvg, because it has no parent to read an avg
	 * name from.
	 */
	public MsObject createObject(int id) {
		return new EndfertigungAvg(new Integer(id));
	}
	
	// picks the concrete Avg class from the Leistung's avg name; unknown names fall back to Endbeschnitt
	public MsObject createObject(int id, MsObject parent) {
		// The parent must be a LeistungDescription, or the cast throws. Names are compared exactly
		// and case-sensitively. At the start the description is created unloaded; its avg is read from its row first.
		MsSystem.getDatabase().queryLoadObject(parent);
		// If the description has no avg, get() is called on null here. The resulting
		// NullPointerException is not caught in this method.
		String avgName = ((LeistungDescription)parent).getAvg().get();
		// Each test returns on the first match, and the names are all distinct, so their order
		// does not change the result.
		if (avgName.equals("Exemplare einkleben")) return new BuBiEinkleben(new Integer(id));
		// Two names map to the same class: "Heftlagen einstecken" yields an Einstecken just as
		// "Einstecken" does.
		if (avgName.equals("Einstecken") || avgName.equals("Heftlagen einstecken"))
				return new Einstecken(new Integer(id));
		if (avgName.equals("Umschläge einhängen")) return new Einhue4ngen(new Integer(id));
		if (avgName.equals("Heften")) return new Heften(new Integer(id));
		if (avgName.equals("Lagenfalzen")) return new Lagenfalzen(new Integer(id));
		if (avgName.equals("Broschur zusammentragen")) 
			return new BroschurZusammentragen(new Integer(id));
		if (avgName.equals("Zusammentragen")) return new BuBiZusammentragen(new Integer(id));
		if (avgName.equals("Fadenheftung")) return new Fadenheftung(new Integer(id));
		if (avgName.equals("Vorsatz kleben")) return new VorsatzKleben(new Integer(id));
		if (avgName.equals("Schutzumschlag umlegen")) return new SchutzumschlagUmlegen(new Integer(id));
		if (avgName.equals("Binden")) return new Binden(new Integer(id));
		if (avgName.equals("Endbeschnitt")) return new Endbeschnitt(new Integer(id));
		if (avgName.equals("Bohren")) return new BuBiBohren(new Integer(id));
		if (avgName.equals("Nummerieren")) return new BuBiNummerieren(new Integer(id));
		if (avgName.equals("Prägen")) return new BuBiPrue4gen(new Integer(id));
		if (avgName.equals("Ausstanzen")) return new BuBiAusstanzen(new Integer(id));
		if (avgName.equals("Anstanzen")) return new BuBiAnstanzen(new Integer(id));
		if (avgName.equals("Div. Handarbeiten")) return new BuBiHandarbeiten(new Integer(id));
		// For example, "Einkleben" without "Exemplare " matches nothing, so the error is logged
		// and an Endbeschnitt is returned.
		MsSystem.printError("SqlBuBiAvg createObject - Unknown leistung: " + avgName);
		return new Endbeschnitt(new Integer(id));
	}
		
	/**
	 * Both flags are fixed for this table and do not depend on the row.
	 */
	public boolean queryParentIndex() {
		return true;
	}
	
	public boolean queryStammdaten() {
		return false;
	}
	
	/**
	 * Mirrors initFields column for column. The AvgRecord casts reach the getters that loadObject
	 * sets through the same interface. produktteilOderAggregat is last and has no separator, so
	 * WHERE follows it directly.
	 */
	public String createUpdateString(MsObject obj) {
		EndfertigungAvg endfertigungAvgX = (EndfertigungAvg)obj;
		String query = "UPDATE " + name + " SET ";
		query = query + SqlInteger.toSqlString(endfertigungAvgX.getId(), "id") + ", ";
		query = query + SqlObjectId.toSqlString(endfertigungAvgX.getSqlParent(), "parent") + ", ";
		query = query + SqlInteger.toSqlString(endfertigungAvgX.getNummer(), "nummer") + ", ";		
		// This avg reference is the LeistungDescription whose name createObject(id, parent) uses
		// to choose the class.
		query = query + SqlObjectId.toSqlString(((AvgRecord)endfertigungAvgX).getAvg(), "avg") + ", ";
		query = query + SqlInteger.toSqlString(((AvgRecord)endfertigungAvgX).getAnzahl(), "anzahl") + ", ";
		query = query + SqlObjectId.toSqlString(((AvgRecord)endfertigungAvgX).getApl(), "apl") + ", ";
		query = query + SqlFormat.toSqlString(endfertigungAvgX.getFormat(), "format") + ", ";
		query = query + SqlObjectId.toSqlString(((AvgRecord)endfertigungAvgX).getMaterial(), "material") + ", ";
		query = query + SqlObjectId.toSqlString(((AvgRecord)endfertigungAvgX).getSchwierigkeit(), "schwierigkeit") + ", ";
		query = query + SqlInteger.toSqlString(endfertigungAvgX.getParameter(), "parameter") + ", ";		
		query = query + SqlInteger.toSqlString(endfertigungAvgX.getProzent(), "prozent") + ", ";		
		query = query + SqlZuschuss.toSqlString(endfertigungAvgX.getZuschuss(), "zuschuss") + ", ";
		query = query + SqlObjectId.toSqlString(endfertigungAvgX.getProduktteileOderAggregat(), "produktteilOderAggregat");
		query = query + " WHERE id = '" + obj.getId().get() + "'";
		return query;
	}
	
	/**
	 * Thirteen columns, each with an index and id as the primary key, in the same order that
	 * createUpdateString writes them.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlObjectId(this, "avg", false, false, "", "")); //$NON-NLS-1$
		add(new SqlInteger(this, "anzahl", false, false, "", "")); //$NON-NLS-1$
		add(new SqlObjectId(this, "apl", false, false, "", "")); //$NON-NLS-1$
		add(new SqlFormat(this, "format", false, false, "", "")); //$NON-NLS-1$
		add(new SqlObjectId(this, "material", false, false, "", "")); //$NON-NLS-1$
		add(new SqlObjectId(this, "schwierigkeit", false, false, "", "")); //$NON-NLS-1$
		add(new SqlInteger(this, "parameter", false, false, "", ""));	 //$NON-NLS-1$	
		add(new SqlInteger(this, "prozent", false, false, "", ""));	 //$NON-NLS-1$	
		add(new SqlZuschuss(this, "zuschuss", false, false, "", "")); //$NON-NLS-1$
		add(new SqlObjectId(this, "produktteilOderAggregat", false, false, "", ""));
		addKey("Primary", "id"); //$NON-NLS-1$
		addKey("", "parent"); //$NON-NLS-1$
		addKey("", "nummer"); //$NON-NLS-1$
		addKey("", "avg"); //$NON-NLS-1$
		addKey("", "anzahl"); //$NON-NLS-1$
		addKey("", "apl"); //$NON-NLS-1$
		addKey("", "format"); //$NON-NLS-1$
		addKey("", "material"); //$NON-NLS-1$
		addKey("", "schwierigkeit"); //$NON-NLS-1$
		addKey("", "parameter");	 //$NON-NLS-1$	
		addKey("", "prozent");	 //$NON-NLS-1$	
		addKey("", "zuschuss"); //$NON-NLS-1$
		addKey("", "produktteilOderAggregat"); //$NON-NLS-1$
	}
	
	public void loadObject(MsObject obj) {
		EndfertigungAvg endfertigungAvgX = (EndfertigungAvg )obj;
		try {
			// Unlike SqlBuBiApl, this result set is opened without passing the table's connection.
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			// parent is resolved into an object first, before the other fields are read.
			endfertigungAvgX.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			endfertigungAvgX.setNummer(rs.getInteger("nummer"));
			((AvgRecord)endfertigungAvgX).setAvg((LeistungDescription)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("avg"))); //$NON-NLS-1$
			((AvgRecord)endfertigungAvgX).setAnzahl(rs.getInteger("anzahl")); //$NON-NLS-1$
			((AvgRecord)endfertigungAvgX).setApl((AbstractApl)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("apl"))); //$NON-NLS-1$
			// format is read through getFormat, the same SqlFormat type that initFields declares
			// for it.
			endfertigungAvgX.setFormat(rs.getFormat("format"));  //$NON-NLS-1$
			((AvgRecord)endfertigungAvgX).setMaterial((AbstractMaterialObject)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("material")));  //$NON-NLS-1$
			((AvgRecord)endfertigungAvgX).setSchwierigkeit((Qualitue4tsStufe)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("schwierigkeit"))); //$NON-NLS-1$	
			endfertigungAvgX.setParameter(rs.getInteger("parameter"));		 //$NON-NLS-1$			
			endfertigungAvgX.setProzent(rs.getInteger("prozent"));		 //$NON-NLS-1$			
			endfertigungAvgX.setZuschuss(rs.getZuschuss("zuschuss")); //$NON-NLS-1$
			// The stored id must resolve to an AbstractProduktteil; another class throws a
			// ClassCastException that the SQLException handler does not catch.
			endfertigungAvgX.setProduktteileOderAggregat((AbstractProduktteil)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktteilOderAggregat")));
			} finally {
				// Runs even when a cast or a read fails, so the result set is closed before any
				// exception leaves the method.
				rs.close();
			}
		}
		catch (SQLException e) {
			// Only the message is printed, with no stack trace. The object stays partly filled.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
		
} // class SqlBuBiAvg
