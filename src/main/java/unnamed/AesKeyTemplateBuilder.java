/*
 * Fills a fresh mutable AesKeyTemplate, made by the given default instance, through
 * AesKeyTemplate's static setters.
 */
package unnamed;

public final class AesKeyTemplateBuilder {
  private final AesKeyTemplate instance;

  public AesKeyTemplateBuilder(AesKeyTemplate defaultInstance) {
    instance = (AesKeyTemplate) defaultInstance.dynamicMethod(LiteMessage.NEW_MUTABLE_INSTANCE);
  }

  public AesKeyTemplateBuilder setDefaultKeySize() {
    AesKeyTemplate.setDefaultKeySize(instance);
    return this;
  }

  public AesKeyTemplateBuilder setParams(KeyParams params) {
    AesKeyTemplate.setParams(instance, params);
    return this;
  }

  public AesKeyTemplate build() {
    // Returns the same object every time, so setters called after build still change it.
    return instance;
  }
}
