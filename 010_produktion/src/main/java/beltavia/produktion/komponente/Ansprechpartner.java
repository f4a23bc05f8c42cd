/*
 * A contact person with name, salutation, phone, fax and e-mail, each held as an MsString. The
 * constructors that take a parent attach the new contact to it, register it in the production's
 * database and clear its deleted flag. The string getters return an empty string where a value is
 * missing.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AnsprechpartnerGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class Ansprechpartner extends AnsprechpartnerGenerated {

  public Ansprechpartner() {
    super();
  }
  public Ansprechpartner(Integer id) {
    super(id);
  }
  /**
   * The parent is set before the object is added to the database. The deleted flag is cleared
   * last, so a newly built contact starts out live.
   */
  public Ansprechpartner(MsObject parent) {
    this();
    setParent(parent);
    ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
    setIsGelöscht(false);
  }
  public static void main(String[] args) {
         MsObject obj = new Ansprechpartner();
         System.out.println("Dummy: " + obj.toString());
    }
  public MsObject getSqlParent() {
        return parent();
   }
  /**
   * Delegates to the name's infoString without a null check, so a contact without a name throws a
   * NullPointerException here.
   */
  public String infoString() { return getName().infoString(); }
  public Ansprechpartner(
        MsObject          parent
,       MsString          name
,       MsString          anrede
,       MsString          fon
,       MsString          fax
,       MsString          eMail
  ) {
    this();
    setParent(parent) ;
    ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
    setName(name);
    setAnrede(anrede);
    setFon(fon);
    setFax(fax);
    setEMail(eMail);
    setIsGelöscht(false);

  }
  /**
   * This getter and the two below return "" for a missing value, so callers can display or
   * concatenate without checking for null. Otherwise they return the wrapped text via get().
   */
  public String getAnredeString() {
    if (getAnrede() != null) return getAnrede().get();
    else return "";
  }
  public String getFaxString() {
    if (getFax() == null) return "";
    else return getFax().get();
  }
  public String getFonString() {
    if (getFon() == null) return "";
    else return getFon().get();
  }
}
