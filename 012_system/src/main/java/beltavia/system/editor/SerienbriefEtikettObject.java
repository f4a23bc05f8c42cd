package beltavia.system.editor;

public interface SerienbriefEtikettObject
{
}
