/*
 * Represents a postal address with three ways to create a stored address and getters that tolerate
 * null. The parent constructors set the parent, register the object with the production database,
 * fill every field and clear the deleted flag. The id constructor only forwards the id. The
 * *String getters turn a missing field into an empty string, and infoString shows only the place.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AnschriftGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class Anschrift extends AnschriftGenerated {

  public Anschrift() {
  }

  public Anschrift(Integer id) {
    super(id);
  }

  /**
   * Defaults: every name and street field, the postcode and the place are empty. The country is
   * the first entry of Produktion.getInstance().getLänder().
   */
  public Anschrift(MsObject parent) {
    this();
    setParent(parent);

    // The object is registered right after setParent and before any field is set. The setters
    // below therefore run on an object the database already holds.
    Produktion.getProduktion().getDatabase().addObject(this);

    setName1("");
    setName2("");
    setName3("");
    setName4("");
    setStrasse("");
    setPlz("");
    setOrt("");
    setLand(Produktion.getInstance().getLänder().first());

    // A new address always starts as not deleted.
    setIsGelöscht(false);
  }

  public static void main(String[] args) {
    final MsObject model = new Anschrift();
    System.out.println("Dummy: " +model.toString());
  }

  /**
   * The SQL parent is the same object that parent() returns.
   */
  public MsObject getSqlParent() {
    return parent();
  }

  /**
   * Shows only the place. getOrt() must be non-null here, unlike in getOrtString.
   */
  public String infoString() {
    return getOrt().infoString();
  }

  /**
   * @param parent Parent-Relation
   * @param name1 Firmen- / Institutions- oder Nachname
   * @param name2 eventueller Zusatz zum Namen
   * @param strasse Strasse
   * @param plz Postleitzahl
   * @param ort Ort
   * @param land Verweis auf das Land
   */
  public Anschrift(MsObject parent, MsString name1, MsString name2, MsString strasse, MsString plz, MsString ort, Land land) {
    this();
    setParent(parent);

    Produktion.getProduktion().getDatabase().addObject(this);

    setName1(name1);
    setName2(name2);
    // This variant has no parameters for name3 and name4, so both are set to empty strings.
    setName3("");
    setName4("");
    setStrasse(strasse);
    setPlz(plz);
    setOrt(ort);
    setLand(land);

    setIsGelöscht(false);
  }

  public Anschrift(MsObject parent, MsString name1, MsString name2,  MsString name3, MsString name4,
      MsString strasse, MsString plz, MsString ort, Land land) {
    // Full variant that also takes name3 and name4. Otherwise it follows the same order of parent,
    // registration, fields, deleted flag.
    this();
    setParent(parent);

    Produktion.getProduktion().getDatabase().addObject(this);

    setName1(name1);
    setName2(name2);
    setName3(name3);
    setName4(name4);
    setStrasse(strasse);
    setPlz(plz);
    setOrt(ort);
    setLand(land);

    setIsGelöscht(false);
  }

  /**
   * Returns the country's name, not the Land object. A missing country gives "".
   */
  public String getLandString() {
    if (getLand() != null) {
      return getLand().getName().get();
    } else {
      return "";
    }
  }

  /**
   * Every getter from here down follows the same rule: a null field gives "", otherwise the plain
   * String value.
   */
  public String getName1String() {
    if (getName1() != null) {
      return getName1().get();
    } else {
      return "";
    }
  }

  public String getName2String() {
    if (getName2() != null) {
      return getName2().get();
    } else {
      return "";
    }
  }

  public String getName3String() {
    if (getName3() != null) {
      return getName3().get();
    } else {
      return "";
    }
  }

  public String getName4String() {
    if (getName4() != null) {
      return getName4().get();
    } else {
      return "";
    }
  }

  public String getOrtString() {
    if (getOrt() != null) {
      return getOrt().get();
    } else {
      return "";
    }
  }

  public String getPlzString() {
    if (getPlz() != null) {
      return getPlz().get();
    } else {
      return "";
    }
  }

  public String getStrasseString() {
    if (getStrasse() != null) {
      return getStrasse().get();
    } else {
      return "";
    }
  }

}
