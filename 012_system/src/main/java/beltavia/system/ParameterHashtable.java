package beltavia.system;

public class ParameterHashtable
{
}
