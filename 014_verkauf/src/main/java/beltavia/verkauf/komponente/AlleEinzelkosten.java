/*
 * Plain collection of Einzelkosten entries with a typed accessor.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class AlleEinzelkosten extends MsAbstractCollection
{

void newMethod(){}

public AlleEinzelkosten()
  { super();
  }

public AlleEinzelkosten(Integer id)
  { super(id);
  }

public AlleEinzelkosten(MsObject parent)
  { super(parent);
  }

public AlleEinzelkosten(boolean dummy)
  { super(dummy);
  }

/**
 * The cast throws a ClassCastException if the entry is not an Einzelkosten.
 */
public Einzelkosten get(int index)
  { return (Einzelkosten)elements.get(index); }

}
