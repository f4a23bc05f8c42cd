/*
 * Thin subclass of MsObject whose constructors pass an int or Integer id, a stored flag, or a
 * source object unchanged to MsObject and add nothing else.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;

public class AbstractNachkalkulationsObject extends MsObject
{
public
  AbstractNachkalkulationsObject() {
  super();
} // constructor

public
  AbstractNachkalkulationsObject( int id ) {
  super( id );
} // constructor

public
  AbstractNachkalkulationsObject( Integer dbid ) {
  super( dbid );
} // constructor

public
  AbstractNachkalkulationsObject( boolean isStored ) {
  super ( isStored );
} // constructor

public
  AbstractNachkalkulationsObject( MsObject ast ) {
  super( ast );
}

} // class
