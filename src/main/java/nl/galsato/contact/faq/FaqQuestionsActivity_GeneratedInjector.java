/*
 * Declares the one method through which a component injects dependencies into a
 * FaqQuestionsActivity.
 */
package nl.galsato.contact.faq;

public interface FaqQuestionsActivity_GeneratedInjector {
  void injectFaqQuestionsActivity(FaqQuestionsActivity faqQuestionsActivity);
}
