package beltavia.system.xmlmessages;

public class XmlDocument
{
}
