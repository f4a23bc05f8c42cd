/*
 * Adds no fields of its own to AbstractKontextMitPersonenKonto. It supplies the empty, by-id and
 * by-parent constructors, and its import and info-string overrides pass straight to the superclass
 * unchanged.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractKontextMitPersonenKonto;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AContoVereinbarungGenerated
        extends AbstractKontextMitPersonenKonto
{
  
  /**
   * Construktor for element type: <b>AContoVereinbarung</b>
   */
  public  AContoVereinbarungGenerated()
   {super();
   }


  
  /**
   * Construktor for element type: <b>AContoVereinbarung</b>
   */
  public  AContoVereinbarungGenerated(Integer id)
   {this();
    // The id is set only after this() has finished the no-argument construction chain, so every
    // field initializer up the hierarchy has already run.
    setId(id);
   }


  
  /**
   * Construktor for element type: <b>AContoVereinbarung</b>
   */
  public  AContoVereinbarungGenerated(MsObject parent )
   {this();
    setParent(parent);
   }



  public void importData(ImportedData data, XmlElement elem)
  {
    super.importData(data, elem);
  }

  public String infoString() {
    return super.infoString();
  }

} // class AContoVereinbarungGenerated
