/*
 * Maps BereicheParameter objects, whose own table holds only an id, a parent reference and a
 * VersandKategorie reference. Every other member is a list of child objects kept in separate
 * tables, one per child class. Each child row points back to its owner through a parent value of
 * the form "BereicheParameter:<id>". loadObject first resolves the two references and then runs
 * one id query per child table to build each list. createUpdateString writes only the scalar
 * columns, so the lists are not stored through this class's UPDATE.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BereicheParameter;
import beltavia.kalkulation.komponente.VersandKategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBereicheParameter   extends SqlTable {
	

	public SqlBereicheParameter() {}
	
	/**
	 * javaClassName is also the prefix that loadObject uses to match child rows, so changing it
	 * changes which children are found.
	 */
	public SqlBereicheParameter(MsObject parentObject) {
		super(parentObject);
		name = "BereicheParameter";
		javaClassName = "BereicheParameter";
	}
	
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "versandKategorie", false, false, "", ""));
		// Each SqlCollection names a child class and its table; no column is added to this table
		// for it, because the link lives in the child's own parent column.
		add(new SqlCollection(this, "qualitäten", "QualitätsStufe"));
		add(new SqlCollection(this, "blattTypen", "BlattTyp"));
		add(new SqlCollection(this, "seitenTypen", "SeitenTyp"));
		add(new SqlCollection(this, "motivTypen", "MotivTyp"));
		add(new SqlCollection(this, "druckverfahrenTypen", "DruckverfahrenTyp"));
		add(new SqlCollection(this, "laufrichtungen", "Laufrichtung"));
		add(new SqlCollection(this, "laufrichtungTypen", "LaufrichtungTyp"));
		add(new SqlCollection(this, "vorbelegungenFertigungskosten", "VorbelegungFertigungskosten"));
		add(new SqlCollection(this, "vorbelegungenPreisArt", "VorbelegungPreisArt"));
		add(new SqlCollection(this, "tagespreiseLimits", "TagespreiseLimit"));
		add(new SqlCollection(this, "avgOptionen", "AvgOption"));
		add(new SqlCollection(this, "ausgabeAufTypen", "AusgabeAufTyp"));
		add(new SqlCollection(this, "versandarten", "Versandart"));
		add(new SqlCollection(this, "buBiWeiterverarbeitungen", "BuBiWeiterverarbeitung"));
		add(new SqlCollection(this, "weiterverarbeitungsTypen", "WeiterverarbeitungsTyp"));
		add(new SqlCollection(this, "papierPreisTypen", "PapierPreisTyp"));
		add(new SqlCollection(this, "vorbelegungenBerichteKurzLangform", "VorbelegungBerichteKurzLangform"));
		add(new SqlCollection(this, "vorbelegungenBerichteStundenBeträge", "VorbelegungBerichteStundenBeträge"));
		add(new SqlCollection(this, "vorstufenGruppen", "VorstufenGruppe"));
		add(new SqlCollection(this, "vorbelegungenRechenArt", "VorbelegungRechenArt"));
		add(new SqlCollection(this, "vorprodukte", "Vorprodukt"));
		add(new SqlCollection(this, "modellePlattenmontage", "ModellPlattenmontage"));
		add(new SqlCollection(this, "fremdarbeitenTypen", "FremdarbeitenTyp"));
		
		// Keys exist only on the three scalar columns, with id as the primary key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "versandKategorie");
	}

	public void loadObject(MsObject object) {
		try {
			BereicheParameter bereicheParameter = (BereicheParameter)object;
			
			// This reads the owner row only; the child lists come from the separate queries below.
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			
			// The parent and versandKategorie values are stored object ids that the database
			// resolves into live objects. The VersandKategorie cast throws ClassCastException if
			// the stored id resolves to another class.
			bereicheParameter.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			bereicheParameter.setVersandKategorie((VersandKategorie)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("versandKategorie")));
			// Each list comes from its own query that selects child ids whose parent equals
			// javaClassName, a colon and this id. For id 12 the condition is parent =
			// 'BereicheParameter:12', and createObjects then builds objects of the named class
			// from the returned ids.
			bereicheParameter.setQualitäten(rs.createObjects("SELECT id FROM QualitätsStufe WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "QualitätsStufe"));
			bereicheParameter.setBlattTypen(rs.createObjects("SELECT id FROM BlattTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "BlattTyp"));
			bereicheParameter.setSeitenTypen(rs.createObjects("SELECT id FROM SeitenTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "SeitenTyp"));
			bereicheParameter.setMotivTypen(rs.createObjects("SELECT id FROM MotivTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "MotivTyp"));
			bereicheParameter.setDruckverfahrenTypen(rs.createObjects("SELECT id FROM DruckverfahrenTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "DruckverfahrenTyp"));
			bereicheParameter.setLaufrichtungen(rs.createObjects("SELECT id FROM Laufrichtung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Laufrichtung"));
			bereicheParameter.setLaufrichtungTypen(rs.createObjects("SELECT id FROM LaufrichtungTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "LaufrichtungTyp"));
			bereicheParameter.setVorbelegungenFertigungskosten(rs.createObjects("SELECT id FROM VorbelegungFertigungskosten WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VorbelegungFertigungskosten"));
			// Each line repeats the same pattern, so adding a list means adding both a
			// SqlCollection in initFields and a matching query and setter here.
			bereicheParameter.setVorbelegungenPreisArt(rs.createObjects("SELECT id FROM VorbelegungPreisArt WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VorbelegungPreisArt"));
			bereicheParameter.setTagespreiseLimits(rs.createObjects("SELECT id FROM TagespreiseLimit WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "TagespreiseLimit"));
			bereicheParameter.setAvgOptionen(rs.createObjects("SELECT id FROM AvgOption WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "AvgOption"));
			bereicheParameter.setAusgabeAufTypen(rs.createObjects("SELECT id FROM AusgabeAufTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "AusgabeAufTyp"));
			bereicheParameter.setVersandarten(rs.createObjects("SELECT id FROM Versandart WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Versandart"));
			bereicheParameter.setBuBiWeiterverarbeitungen(rs.createObjects("SELECT id FROM BuBiWeiterverarbeitung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "BuBiWeiterverarbeitung"));
			bereicheParameter.setWeiterverarbeitungsTypen(rs.createObjects("SELECT id FROM WeiterverarbeitungsTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "WeiterverarbeitungsTyp"));
			bereicheParameter.setPapierPreisTypen(rs.createObjects("SELECT id FROM PapierPreisTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "PapierPreisTyp"));
			bereicheParameter.setArchivierenTypen(rs.createObjects("SELECT id FROM ArchivierenTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ArchivierenTyp"));
		    bereicheParameter.setVorbelegungenBerichteKurzLangform(rs.createObjects("SELECT id FROM VorbelegungBerichteKurzLangform WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VorbelegungBerichteKurzLangform"));
		    bereicheParameter.setVorbelegungenBerichteStundenBeträge(rs.createObjects("SELECT id FROM VorbelegungBerichteStundenBeträge WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VorbelegungBerichteStundenBeträge"));
	        bereicheParameter.setVorstufenGruppen(rs.createObjects("SELECT id FROM VorstufenGruppe WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VorstufenGruppe"));
	        bereicheParameter.setVorbelegungenRechenArt(rs.createObjects("SELECT id FROM VorbelegungRechenArt WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VorbelegungRechenArt"));
	        bereicheParameter.setVorprodukte(rs.createObjects("SELECT id FROM Vorprodukt WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Vorprodukt"));
	        bereicheParameter.setModellePlattenmontage(rs.createObjects("SELECT id FROM ModellPlattenmontage WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ModellPlattenmontage"));
	        // The queries run in sequence, so a long parameter object costs one database round
	        // trip per list on top of the row read.
	        bereicheParameter.setFremdarbeitenTypen(rs.createObjects("SELECT id FROM FremdarbeitenTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "FremdarbeitenTyp"));
			
			} finally {
				// Closing in finally releases the result set even if a child query or setter
				// throws partway through the lists.
				rs.close();
			}
		} catch (SQLException e) {
			// An SQLException at any step skips all remaining setters, so later lists stay unset.
			// The error is only printed.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	
	/**
	 * Only id, parent and versandKategorie appear in the SET clause, so changes to any child list
	 * are not saved by this statement.
	 */
	public String createUpdateString(MsObject object) {	
		BereicheParameter bereicheParameter = (BereicheParameter)object;
		
		String result = "UPDATE " + name + " SET ";
		
		result += SqlInteger.toSqlString(bereicheParameter.getId(), "id") + ", ";
		result += SqlObjectId.toSqlString(bereicheParameter.getSqlParent(), "parent") + ", ";
		// For id 12 the statement ends with three assignments followed by WHERE id = '12'.
		result += SqlObjectId.toSqlString(bereicheParameter.getVersandKategorie(), "versandKategorie");
		
		result += " WHERE id = '" + object.getId().get() + "'";
		
		return result;
	}

	/**
	 * Only the id is passed here; the references and lists are filled in loadObject.
	 */
	public MsObject createObject(int id) {
		return new BereicheParameter(new Integer(id));
	}
}
