/*
 * A quick text whose display name and table name both show a multi-line name on one line, with
 * each newline turned into '|'. The no-argument constructor sets up its groups.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwQuickTextGenerated;
import beltavia.system.MsObject;

public abstract class TwQuickText extends TwQuickTextGenerated {

public TwQuickText () {
    initGruppen();
}


public TwQuickText(Integer id) {
    super(id);
}


public TwQuickText(MsObject parent) {
    super(parent);
}

public String infoString () {
    return super.infoString();
}


void newMethod() {
}

   
/**
 * QuickTextName erkennt auch Mehrzeiligkeit ('|').
 */
public String objectName () {
    // A name of "a", newline, "b" becomes "a|b".
    return getName().get().replace('\n','|');
}


/**
 *  tableName erkennt multilines (objectName)
 */
public String tableName () {
    // Uses the same conversion as objectName, so both names stay identical.
    return getName().get().replace('\n','|');
}

}
