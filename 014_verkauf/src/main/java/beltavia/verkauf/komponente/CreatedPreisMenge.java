/*
 * Pairs a quantity given as text with a price and writes both as one XML element.
 */
package beltavia.verkauf.komponente;

import beltavia.system.CreatedObject;
import beltavia.system.MsAmount;
import beltavia.system.xmlmessages.XmlElement;

public class CreatedPreisMenge extends CreatedObject
{
protected String menge;
protected MsAmount preis;

public CreatedPreisMenge( String s, MsAmount m)
{menge = s; preis = m;}

/**
 * Produces a child named element that contains an att1 element with the quantity and a nested
 * element, also named element, with the price text. The call throws a NullPointerException if
 * preis is null.
 */
public XmlElement appendAsXmlElementTo(XmlElement root,
         String element, String att1)
    { XmlElement res = new XmlElement(element);
      root.addXmlElement(res);
      res.addXmlElement(att1
             ,menge);
      res.addXmlElement(element
             , preis.toString());
      return res;
    }

}
