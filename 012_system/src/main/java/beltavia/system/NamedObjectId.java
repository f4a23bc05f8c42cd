package beltavia.system;

public class NamedObjectId
{
}
