/*
 * Abstract MsTelefonNummer subclass that adds only constructors, which set an id or a parent after
 * the no-arg constructor has run.
 */
package beltavia.geldverkehr.komponente.generated;

abstract public class GVTelefonNummerGenerated extends beltavia.system.MsTelefonNummer
{
public GVTelefonNummerGenerated() {
    super();
}

public GVTelefonNummerGenerated(Integer anId) {
    this();
    setId(anId);
}

public GVTelefonNummerGenerated(beltavia.system.MsObject aParent) {
    this();
    setParent(aParent);
}

public String infoString() {
    return super.infoString();
}

}
