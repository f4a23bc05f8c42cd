package beltavia.system;

public class ImportedClass
{
}
