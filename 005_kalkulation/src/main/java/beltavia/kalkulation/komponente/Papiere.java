/*
 * A concrete paper collection that only supplies three constructors, each passing its argument to
 * AbstractPapiere, from which all its behaviour is inherited.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class Papiere extends AbstractPapiere
{

////////////////////////////////////////////////////////////////////////////////

public Papiere ()
{
}

public Papiere (Integer id)
{
  super (id);
}

public Papiere (MsObject parent)
{
  super (parent);
}

////////////////////////////////////////////////////////////////////////////////

}
