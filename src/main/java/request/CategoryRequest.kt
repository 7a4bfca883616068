/*
 * Carries the category whose questions loadGame reads; null means all categories.
 */
package request

class CategoryRequest(val categoryId: String?)
