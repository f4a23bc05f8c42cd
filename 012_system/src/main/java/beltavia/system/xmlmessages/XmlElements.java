package beltavia.system.xmlmessages;

public class XmlElements
{
}
