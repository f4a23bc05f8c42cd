/*
 * Answer entry that holds a created object's id, its source and a parameter table, and writes all
 * of them as one XML element.
 */
package beltavia.verkauf.komponente;

import beltavia.system.CreatedObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class AnswerObject extends CreatedObject
{
/**
 * Values written out by appendAsXmlElementTo, taken in the order of the table's description.
 */
protected ParameterHashtable parms;               
                          
/**
 * Uses an empty parameter table, so only the source element is written.
 */
public AnswerObject(ObjectId createdObjectId, MsObject source)
  { this(createdObjectId,source, new ParameterHashtable());
  }
            
public AnswerObject(ObjectId createdObjectId, MsObject source, ParameterHashtable daten)
  { super(createdObjectId, source);
    parms = daten;
  }
                                                                                                                                                                                       

void newMethod(){}

/**
 * Adds the source's toString under attributeName, then one child per description key holding its
 * value's toString. The new element is attached to root and also returned.
 */
public XmlElement appendAsXmlElementTo(XmlElement root,
         String element, String attributeName)
  { XmlElement res = new XmlElement(element);
    root.addXmlElement(res);
    res.addXmlElement(attributeName, super.source.toString());
    for(int i = 0; i<parms.getDescription().size();i++)
      { String s = parms.getDescription().get(i).getKey();
        res.addXmlElement(s, parms.get(s).toString());
      }
      return res;
  }                                                                             
                          
}
