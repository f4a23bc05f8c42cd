package beltavia.system;

public class ImportedDummyClass
{
}
