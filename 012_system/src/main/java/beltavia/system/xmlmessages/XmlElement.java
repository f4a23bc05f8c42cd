package beltavia.system.xmlmessages;

public class XmlElement
{
}
