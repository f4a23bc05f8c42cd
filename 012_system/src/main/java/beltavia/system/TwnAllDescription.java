package beltavia.system;

public class TwnAllDescription
{
}
