/*
 * Adds no fields of its own to AbstractGeschue4ftsVorfallMitGuthabenVerrechnung. It supplies the
 * empty, by-id and by-parent constructors, and its import and info-string overrides pass straight
 * to the superclass unchanged.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfallMitGuthabenVerrechnung;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AContoZahlungGenerated
        extends AbstractGeschue4ftsVorfallMitGuthabenVerrechnung
{
  
  /**
   * Construktor for element type: <b>AContoZahlung</b>
   */
  public  AContoZahlungGenerated()
   {super();
   }


  
  /**
   * Construktor for element type: <b>AContoZahlung</b>
   */
  public  AContoZahlungGenerated(Integer id)
   {this();
    setId(id);
   }


  
  /**
   * Construktor for element type: <b>AContoZahlung</b>
   */
  public  AContoZahlungGenerated(MsObject parent )
   {this();
    // setParent runs after this(), so every field initializer in the superclass chain has already
    // run when the parent is attached.
    setParent(parent);
   }



  public void importData(ImportedData data, XmlElement elem)
  {
    super.importData(data, elem);
  }

  public String infoString() {
    return super.infoString();
  }

} // class AContoZahlungGenerated
