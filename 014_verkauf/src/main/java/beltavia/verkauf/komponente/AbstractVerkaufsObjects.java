/*
 * Base collection for sales objects, bound to the Verkauf singleton as its component object. It
 * adds an XML wrapper around the entries and a typed accessor for them.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractVerkaufsObjects extends MsAbstractCollection
{

void newMethod(){}

public AbstractVerkaufsObjects()
  { super();
  }

public AbstractVerkaufsObjects(Integer id)
  { super(id);
  }

public AbstractVerkaufsObjects(MsObject parent)
  { super(parent);
  }

public AbstractVerkaufsObjects(boolean dummy)
  { super(dummy);
  }

public MsKomponentenObject getKomponentenObject()
  { return Verkauf.getVerkauf(); }

/**
 * Creates a wrapper element named elementname whose text states the size and the object id,
 * attaches it to root, and then lets the two-argument appendAsXmlTo fill it.
 */
public void appendAsXmlTo(XmlElement root, String name, String elementname)
  { XmlElement element = new XmlElement(elementname, "size: "+size()+" - "+createObjectId().toString());
    element.addXmlElement("objectId", createObjectId().toString());
    root.addXmlElement(element);
    appendAsXmlTo(element, name);
  }

/**
 * The cast throws a ClassCastException if the entry at that index is not an
 * AbstractVerkaufsObject.
 */
public AbstractVerkaufsObject getAbstractVerkaufsObject(int index)
  { return (AbstractVerkaufsObject)elements.get(index); }

}
