package beltavia.system;

public class NamedObjectIds
{
}
