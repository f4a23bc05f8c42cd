package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzSchemaSeiteGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class FalzSchemaSeite extends FalzSchemaSeiteGenerated {
public FalzSchemaSeite() {
	super();
}
public FalzSchemaSeite(Integer id) {
	super(id);
}
public FalzSchemaSeite(MsObject parent) {
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
public static void main(String[] args) {
	/* Dummy zus. Main erstellen */
	MsObject test = new FalzSchemaSeite();
	System.out.println("Dummy: "+test.toString());
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
/**
 * @return int
 * @param seite int
 * @param queryVorderseite boolean
 * @param zeigeSeiteBis int
 */
public int calcSeite(int seite, boolean queryVorderseite, int zeigeSeiteBis) {
	// Each schema page stands for two printed pages, front and back. For example, schema page 3
	// with start page 1 gives page 5.
	int basis = getSeite().get()*2;
	int complete = basis+seite-2;
	// When the requested side differs from the side stored on top, the next page number is taken.
	if(queryVorderseite ^ getQueryVorderseite().get()) {
	// wenn wir die rueckseite haben wollen aber oben sitzt die vorderseite ...
		complete ++;
	}
	// Only with a limit and pages beyond the schema's own count is the number shifted by the given
	// offset.
	if(zeigeSeiteBis >0 && basis>getSeiten()){
	// im Wiederholungsjob zeigen wir alle seiten an nur verschoben um den Offset
		complete = complete + zeigeSeiteBis - (seite-1+getSeiten())*2;
	}
	return complete;
}
/**
 * @return beltavia.kalkulation.komponente.FalzSchema
 */
public FalzSchema getFalzSchema() {
	// A schema page sits inside a collection whose parent is the schema itself.
	return (FalzSchema)parent().parent();
}
/**
 * Orientierung mit 0=Sued, 1=West, 2=Nord, 3=Ost
 * @return int
 */
public int getOrientierungAsInt() {
	// Stored ids map as 1 to south (0), 2 to north (2), 3 to east (3), and everything else counts
	// as west (1).
	int id =getOrientierung().getObjectId().getIdAsInt();

	if(id==1) {
		return 0;
	}
	if(id==2) {
		return 2;
	}
	if(id==3) {
		return 3;
	}
	return 1;
}
/**
 * @return int
 */
public int getSeiten() {
	// This assumes the direct parent is the FalzSchema itself, whereas getFalzSchema goes up two
	// levels.
	return ((FalzSchema)parent()).anzahlSeiten();
}

}
