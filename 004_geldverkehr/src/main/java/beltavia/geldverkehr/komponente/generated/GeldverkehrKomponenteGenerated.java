/*
 * Abstract MsKomponente subclass whose constructors pass their arguments straight to the
 * superclass. It adds no children and declares a single extra ivar for the Geldverkehr object.
 */
package beltavia.geldverkehr.komponente.generated;

abstract public class GeldverkehrKomponenteGenerated extends beltavia.system.MsKomponente
{
public GeldverkehrKomponenteGenerated() {
    super();
}

public GeldverkehrKomponenteGenerated(Integer anId) {
    super(anId);
}

public GeldverkehrKomponenteGenerated(String theName, int theId, String theDescription) {
    super(theName, theId, theDescription);
}

public GeldverkehrKomponenteGenerated(beltavia.system.MsObject aParent) {
    super(aParent);
}

public beltavia.system.MsChilds childs() {
    beltavia.system.MsChilds aChilds = super.childs();
    return aChilds;
}

public String infoString() {
    return super.infoString();
}

/**
 * Adds the geldverkehr entry typed by its class name string; childs contributes nothing beyond the
 * superclass.
 */
public beltavia.system.MsIvars ivars() {
    beltavia.system.MsIvars aIvars = super.ivars();
    aIvars.add("beltavia.geldverkehr.komponente.Geldverkehr","geldverkehr");
    return aIvars;
}

}
