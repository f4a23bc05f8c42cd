package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractDTASatzGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractDTASatz extends AbstractDTASatzGenerated {
  //---Konstruktoren
  /** Der Kontruktor.<br/>
    */
  public AbstractDTASatz() {
    super();
  }
  /** Der Kontruktor.<br/>
   * @param pdwKey
    */
  public AbstractDTASatz(Integer pdwKey) {
    super(pdwKey);
  }
  public AbstractDTASatz(MsObject pDTObject) {
    super(pDTObject);
  }
  /** <b> Anhängen an XML-Element
    * <i>(Diese Methode fügt das Objekt als XML-Element an)</i>
    * <br>
    * <br>
    * @param
    * pXmlElement: Das zugehörige XML-Element
    * @see XmlElement
    */
  public void appendAsXmlTo(XmlElement pXmlElement) {
    // Writes the value of getStringForXml, so subclasses can change the XML text without changing
    // getString.
    pXmlElement.appendXmlElement("DTA-Satz", getStringForXml());
  }
  /** Der DTA-String des Satzes<br/>
   * @return String
   */ 
  public abstract String getString();
  /** Der DTA-String zur Übergabe an XML <br/>
   * @return String
   */
  public String getStringForXml() {
    return this.getString();
  }
  //--- Mögliche Methoden der Unterklassen ----------------------------------
  /** Linksbündig, wenn pLge größer als String<br/>
    */
  public static String normedString(int pLge, String pString) {
    // The result always starts with one space, so the text begins at column two; a pString of
    // length pLge - 1 or longer gets no padding and nothing is cut. Example: pLge 5, "ab" gives "
    // ab  ".
    StringBuffer iResult = new StringBuffer(" ");
    iResult.append(pString);
    for (int i = 0; i < pLge - 1 - pString.length(); i++)
      iResult.append(' ');
    return iResult.toString();
  }
  /** Rechtsbündig, wenn pLge größer als String<br/>
    */
  public static String normedStringRightBounded(int pLge, String pString) {
    StringBuffer iResult = new StringBuffer();
    // Padding goes before the text, so "ab" with pLge 5 gives "   ab"; a longer pString is
    // returned whole, never truncated.
    for (int i = 0; i < pLge - pString.length(); i++)
      iResult.append(' ');
    iResult.append(pString);
    return iResult.toString();
  }
}
