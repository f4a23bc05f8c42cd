/*
 * Base for Provision items: the constructors and infoString defer to the generated superclass, and
 * each concrete subclass must implement isSollProvision.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AbstractProvisionItemGenerated;
import beltavia.system.MsObject;

abstract public class AbstractProvisionItem extends AbstractProvisionItemGenerated
{

public
  AbstractProvisionItem() {
} // constructor

public
  AbstractProvisionItem( Integer dbid ) {
  super( dbid );
} // constructor

public
  AbstractProvisionItem( MsObject ast ) {
  super( ast );
}

public String
  infoString() {
  return super.infoString();
}


abstract public boolean
  isSollProvision();


} // class
