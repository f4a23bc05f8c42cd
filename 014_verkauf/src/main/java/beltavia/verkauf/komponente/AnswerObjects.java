/*
 * Collection of AnswerObject entries that is serialized into one XML tree.
 */
package beltavia.verkauf.komponente;

import beltavia.system.CreatedObjects;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AnswerObjects extends CreatedObjects
{

void newMethod(){}

public AnswerObjects()
  { super();
  }

public AnswerObjects(Integer id)
  { super(id);
  }

public AnswerObjects(MsObject parent)
  { super(parent);
  }

public AnswerObjects(boolean dummy)
  { super(dummy);
  }


/**
 * Each entry must be an AnswerObject, or the cast throws. The returned root is detached, and an
 * empty collection yields a root with no children.
 */
public XmlElement asXmlElement(String rootName, String elementName, String attributeName)
  { XmlElement res =new XmlElement(rootName);
    for(int i=0; i< size() ; i++)
      { ((AnswerObject)elements.get(i)).appendAsXmlElementTo(res, elementName, attributeName);
      }
    return res;
  }

}
