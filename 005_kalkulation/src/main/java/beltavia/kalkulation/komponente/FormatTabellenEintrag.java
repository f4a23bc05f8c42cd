/*
 * Format table entry. The id constructor runs the empty constructor and then sets the id itself.
 * The parent constructor sets the parent before it registers the entry with the calculation's
 * database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FormatTabellenEintragGenerated;
import beltavia.system.MsObject;

public class FormatTabellenEintrag extends FormatTabellenEintragGenerated {

public FormatTabellenEintrag() {
	}


public FormatTabellenEintrag(Integer id) {
	this();
	setId(id);
}

public FormatTabellenEintrag(MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String args[]) { 
	Object dummy = new FormatTabellenEintrag();
	System.out.println("Dummy: "+ dummy.toString());
}

public MsObject getSqlParent() {
	return parent();
}

public String infoString() {
	return super.infoString();
}

}
