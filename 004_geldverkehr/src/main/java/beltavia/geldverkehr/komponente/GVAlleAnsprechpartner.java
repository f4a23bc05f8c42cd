/*
 * Thin subclass of its generated base that adds constructors setting an id or a parent after
 * default construction, a test main printing a new instance, and an infoString passing through to
 * the base.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVAlleAnsprechpartnerGenerated;
import beltavia.system.MsObject;

public class GVAlleAnsprechpartner extends GVAlleAnsprechpartnerGenerated {

  public GVAlleAnsprechpartner() {
    super();
  }

  public GVAlleAnsprechpartner(Integer id) {
    this();
    setId(id);
  }

  public GVAlleAnsprechpartner(MsObject parent) {
    this();
    setParent(parent);
  }
  /**
   * main for test purposes.
   */
  public static void main( String[] args) {
    MsObject dummy = new GVAlleAnsprechpartner();
    System.out.println("Dummy: " + dummy.toString());
	}

  public String infoString() {
    return super.infoString();
  }
}
