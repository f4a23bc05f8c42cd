/*
 * A button whose name can hold two parts separated by '+'; getName1 and getName2 return the parts
 * before and after the first '+'.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwQuickTextTasteGenerated;
import beltavia.system.MsObject;

/**
 * Button mit Text.
 */
public abstract class TwQuickTextTaste extends TwQuickTextTasteGenerated {

public TwQuickTextTaste () {
    
}


public TwQuickTextTaste(Integer id) {
    super(id);
}


public TwQuickTextTaste(MsObject parent) {
    super(parent);
}


public String infoString () {
    return super.infoString();
}


void newMethod() {
}


public String getName1() {
    // The part before the first '+'. Without '+' the whole name is
    // returned.
    int plus = getName().get().indexOf("+");
    return plus < 0 ? getName().get() : getName().get().substring(0, plus);
}


public String getName2() {
    // Takes the text after the first '+', so "A+B" gives "B". With no '+' indexOf returns -1, the
    // substring starts at 0, and the whole name is returned, the same as getName1.
    return getName().get()
                     .substring(getName().get().indexOf("+") + 1, getName().get().length());
}

}
