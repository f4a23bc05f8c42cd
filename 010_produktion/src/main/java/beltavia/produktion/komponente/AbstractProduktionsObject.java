package beltavia.produktion.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * <p>Dies ist ein persistentes Objekt, welches in der Datenbank
 * gespeichert wird.</p>
 */
abstract public class AbstractProduktionsObject extends MsObject {
  public AbstractProduktionsObject() {
  }
  public AbstractProduktionsObject(Integer id) {
    this();
    setId(id);
  }
  public AbstractProduktionsObject(MsObject parent) {
    this();
    setParent(parent);
  }

  public void debugDummyImplementation()  {
  }


  public void debugNochmalÜberprüfen() {
  }


  /**
   * All production objects belong to the Produktion singleton.
   */
  public MsKomponentenObject getKomponentenObject()
  {
    return Produktion.getProduktion();
  }

  public MsObject getSqlParent()
  {
    return parent();
  }

  public String infoString()
  {
    return super.infoString();
  }

  /**
   * null by default; only process subclasses return themselves.
   */
  public AbstractProzess getAbstractProzess() {
    return null;
  }

  public static void main(String[] args) {

  }

     /**
     * Name des Prozess' oder der Zeile im Kostenträgerblatt.
     * @return der Name des Arbeitsbereichs  oder der Zeile des Kostenträgers, zu
     *         dem das Objekt gehört.
     */
    public String getArbeitsbereichName() {
      // Empty by default so that callers can concatenate without a null check.
      return "";
    }

    /**
     * Name der Node unter der der Prozess liegt.
     * @return der Name der Node, unter der der Prozess liegt.
     */
    public String getNodeName() {
      return "";
    }

    /**
     * Wenn der Prozess ein Bestellobjekt ist, dann ist es ein dazugehörender
     * Fremdauftrag oder eine Fremdanfrage, der par Spezifikation die
     * Außenbeziehung besitzt.
     *
     * @return <code>true</code>, wenn der Prozess ein Bestellobjekt ist, und
     * von daher eine Beziehung zu einem fremden Kontexte besitzt, ansonsten
     * <code>false</code>.
     */
    public boolean isAussenbeziehung() {
      // false by default; subclasses that are order objects return true.
      return false;
    }

}
