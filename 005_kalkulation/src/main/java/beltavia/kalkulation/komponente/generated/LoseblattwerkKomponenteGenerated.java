/*
 * Adds nothing to AbstractLoseblattwerkKomponente. The id and parent constructors call the
 * no-argument constructor before setId or setParent, and infoString just returns the superclass
 * result.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractLoseblattwerkKomponente;
import beltavia.system.MsObject;

public abstract class LoseblattwerkKomponenteGenerated extends AbstractLoseblattwerkKomponente // generated-extends
{


  public LoseblattwerkKomponenteGenerated()
  {
    super();
  }

  public LoseblattwerkKomponenteGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public LoseblattwerkKomponenteGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
