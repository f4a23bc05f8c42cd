/*
 * Collection of article positions built on the generated base, with constructors and a standalone
 * main.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.ArtikelPositionenGenerated;

public class ArtikelPositionen extends ArtikelPositionenGenerated
{

void newMethod(){}

public ArtikelPositionen()
  { super();
  }

/**
 * Runs the no-argument constructor first and then sets the id.
 */
public ArtikelPositionen(Integer id)
  { this();
    setId(id);
  }

public ArtikelPositionen(MsObject parent)
  { this();
    setParent(parent);
  }

public String infoString(){return super.infoString();} // überladen!

public static void main(String args[])
  { MsObject dummy = new ArtikelPositionen();
    System.out.println("Dummy: " + dummy.toString());
  }

}
