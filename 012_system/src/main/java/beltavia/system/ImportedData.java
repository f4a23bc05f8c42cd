package beltavia.system;

public class ImportedData
{
}
